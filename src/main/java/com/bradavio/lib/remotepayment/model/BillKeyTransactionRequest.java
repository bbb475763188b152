/*
 * Mutable holder for a payment charged against a stored bill key, filled through setters and read
 * back through getters, with nothing validated here. Amount is a long and card interest an int, so
 * unset numeric fields read as 0 while unset strings read as null.
 */
package com.bradavio.lib.remotepayment.model;

public class BillKeyTransactionRequest {
    private String merchantId;
    private String merchantOrderId;
    /**
     * Stored as a number, unlike the string amounts in OrderRequest and CancelTransactionRequest
     * that Validator checks by length.
     */
    private long amount;
    private String billKey;
    private String buyerName;
    private String buyerTell;
    private String buyerEmail;
    /**
     * A plain int rather than the CardInterest enum. CardInterest.getCardInterest maps 0 to NORMAL
     * and 1 to INTEREST_FREE, so the default of 0 corresponds to NORMAL. Any other value maps to
     * null there.
     */
    private int cardInterest;
    /**
     * A plain String, whereas the CardQuota codes are "00" and "02". CardQuota.getCardQuota
     * matches text exactly, so "2" does not resolve to a constant.
     */
    private String cardQuota;
    private String mallReserved;

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantOrderId(String merchantOrderId) {
        this.merchantOrderId = merchantOrderId;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setBillKey(String billKey) {
        this.billKey = billKey;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setBuyerTell(String buyerTell) {
        this.buyerTell = buyerTell;
    }

    public void setBuyerEmail(String buyerEmail) {
        this.buyerEmail = buyerEmail;
    }

    public void setCardInterest(int cardInterest) {
        this.cardInterest = cardInterest;
    }

    public void setCardQuota(String cardQuota) {
        this.cardQuota = cardQuota;
    }

    public void setMallReserved(String mallReserved) {
        this.mallReserved = mallReserved;
    }

    @Override
    public String toString() {
        return "BillKeyTransactionRequest{" +
                "merchantId='" + merchantId + '\'' +
                ", merchantOrderId='" + merchantOrderId + '\'' +
                ", amount=" + amount +
                ", billKey='" + billKey + '\'' +
                ", buyerName='" + buyerName + '\'' +
                ", buyerTell='" + buyerTell + '\'' +
                ", buyerEmail='" + buyerEmail + '\'' +
                ", cardInterest=" + cardInterest +
                ", cardQuota=" + cardQuota +
                ", mallReserved='" + mallReserved + '\'' +
                '}';
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantOrderId() {
        return merchantOrderId;
    }

    public long getAmount() {
        return amount;
    }

    public String getBillKey() {
        return billKey;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerTell() {
        return buyerTell;
    }

    public String getBuyerEmail() {
        return buyerEmail;
    }

    public int getCardInterest() {
        return cardInterest;
    }

    public String getCardQuota() {
        return cardQuota;
    }

    public String getMallReserved() {
        return mallReserved;
    }
}
