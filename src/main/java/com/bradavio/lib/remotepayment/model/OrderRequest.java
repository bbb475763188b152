/*
 * Mutable order data that Validator.validateOrderRequest checks before use. Fields are set through
 * setters with no checks of their own. The validator requires client type, merchant ID, mall name,
 * order ID, amount and transaction date, and applies length and format rules to some of them. The
 * acquirer merchant type is stored as its code string, starts as PAYCO's code, and is converted to
 * and from MerchantType in its accessors.
 */
package com.bradavio.lib.remotepayment.model;

public class OrderRequest {

    /**
     * Required by the validator, which checks only that it is non-null.
     */
    private ClientType clientType;

    /**
     * Merchant id / Store id. Length 15.
     */
    private String merchantId;

    /**
     * Must not be null, and its length must fall between Constants.MALL_NAME_MIN_LENGTH and
     * MALL_NAME_MAX_LENGTH, or validation fails.
     */
    private String mallName;

    /**
     * ID of the order.
     */
    private String orderId;

    /**
     * Kept as a string so the validator can check it with Util.isNumeric and by length. Leading
     * zeros are kept as given.
     */
    private String amount;

    /**
     * Optional; numeric, length 3 or 4.
     */
    private String currencyCode;

    /**
     * Format: YYMMDDHHMMSS
     */
    private String transactionDate;

    /**
     * Product name.
     */
    private String productName;

    /**
     * Merchant return uri to call after payment is completed.
     */
    private String mallReturnUri;

    /**
     * The validator checks none of the acquirer fields, so they may stay null, and toString then
     * prints null for them.
     */
    private String acquirerMerchantId;

    private String acquirerMerchantName;

    private String acquirerMerchantBizCode;

    private String acquirerAreaCode;

    /**
     * To which payment gateway the transaction will be forwarded.
     * Currently 4(payco) is only valid value.
     */
    private String acquirerMerchantType = MerchantType.PAYCO.getValue();


    private String aspId;

    private String brandId;

    private String kaId;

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

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getMallReturnUri() {
        return mallReturnUri;
    }

    public void setMallReturnUri(String mallReturnUri) {
        this.mallReturnUri = mallReturnUri;
    }

    public String getAcquirerMerchantId() {
        return acquirerMerchantId;
    }

    public void setAcquirerMerchantId(String acquirerMerchantId) {
        this.acquirerMerchantId = acquirerMerchantId;
    }

    public String getAcquirerMerchantName() {
        return acquirerMerchantName;
    }

    public void setAcquirerMerchantName(String acquirerMerchantName) {
        this.acquirerMerchantName = acquirerMerchantName;
    }

    public String getAcquirerMerchantBizCode() {
        return acquirerMerchantBizCode;
    }

    public void setAcquirerMerchantBizCode(String acquirerMerchantBizCode) {
        this.acquirerMerchantBizCode = acquirerMerchantBizCode;
    }

    public String getAcquirerAreaCode() {
        return acquirerAreaCode;
    }

    public void setAcquirerAreaCode(String acquirerAreaCode) {
        this.acquirerAreaCode = acquirerAreaCode;
    }

    /**
     * Converts the stored code back through MerchantType.getByValue: the default PAYCO code gives
     * PAYCO and a null code gives NONE. The setter stores only codes taken from enum constants, so
     * values stored through it always resolve without the IllegalArgumentException branch.
     */
    public MerchantType getAcquirerMerchantType() {
        return MerchantType.getByValue(acquirerMerchantType);
    }

    /**
     * Returns the raw code, which is null after NONE has been set.
     */
    public String getAcquirerMerchantTypeValue() {
        return this.acquirerMerchantType;
    }

    /**
     * Stores the constant's code rather than the constant itself, so NONE stores null. Passing
     * null throws a NullPointerException at getValue().
     */
    public void setAcquirerMerchantType(MerchantType acquirerMerchantType) {
        this.acquirerMerchantType = acquirerMerchantType.getValue();
    }

    public String getAspId() {
        return aspId;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getKaId() {
        return kaId;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    /**
     * Prints acquirerMerchantType as its raw code, so after NONE it shows as
     * acquirerMerchantType='null'.
     */
    @Override
    public String toString() {
        return "OrderRequest{" +
                "clientType=" + clientType +
                ", merchantId='" + merchantId + '\'' +
                ", mallName='" + mallName + '\'' +
                ", orderId='" + orderId + '\'' +
                ", amount='" + amount + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                ", transactionDate='" + transactionDate + '\'' +
                ", mallReturnUri='" + mallReturnUri + '\'' +
                ", productName='" + productName + '\'' +
                ", acquirerMerchantId='" + acquirerMerchantId + '\'' +
                ", acquirerMerchantName='" + acquirerMerchantName + '\'' +
                ", acquirerMerchantBizCode='" + acquirerMerchantBizCode + '\'' +
                ", acquirerAreaCode='" + acquirerAreaCode + '\'' +
                ", acquirerMerchantType='" + acquirerMerchantType + '\'' +
                ", aspId='" + aspId + '\'' +
                ", brandId='" + brandId + '\'' +
                ", kaId='" + kaId + '\'' +
                '}';
    }
}
