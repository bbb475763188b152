/*
 * Plain holder for one card-registration request. Every field is text except clientType, and each
 * getter returns what its setter last got, or null before that. The class checks nothing itself.
 * toString is not overridden, so Object's default applies and no field value appears in it.
 */
package com.bradavio.lib.remotepayment.model;

/**
 * Required by Validator: client type, merchant ID, mall name, order ID and amount; the expiry date
 * is checked in yyMM form.
 */
public class BillKeyRequest {

    private ClientType clientType;

    private String merchantId;

    private String mallName;

    private String orderId;

    /**
     * The amount is text here, while the BillKeyTransactionRequest used in GatewayJobsTest takes
     * its amount as a number.
     */
    private String amount;

    private String token;

    private String cvc;

    /**
     * Four characters when valid: two for the year, then two for the month.
     */
    private String expDate;

    private String cardPw;

    private String buyerTel;

    private String buyerEmail;

    private String buyerName;

    private String mallReserved;

    public ClientType getClientType() {
        return clientType;
    }

    public void setClientType(ClientType clientType) {
        this.clientType = clientType;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMallName() {
        return mallName;
    }

    public void setMallName(String mallName) {
        this.mallName = mallName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCvc() {
        return cvc;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public String getCardPw() {
        return cardPw;
    }

    public void setCardPw(String cardPw) {
        this.cardPw = cardPw;
    }

    public String getBuyerTel() {
        return buyerTel;
    }

    public void setBuyerTel(String buyerTel) {
        this.buyerTel = buyerTel;
    }

    public String getBuyerEmail() {
        return buyerEmail;
    }

    public void setBuyerEmail(String buyerEmail) {
        this.buyerEmail = buyerEmail;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getMallReserved() {
        return mallReserved;
    }

    public void setMallReserved(String mallReserved) {
        this.mallReserved = mallReserved;
    }
}
