/*
 * Holds the fields returned for a bill-key request on top of those inherited from BaseResponse,
 * through plain getters and setters with no checks.
 */
package com.bradavio.lib.remotepayment.model;

public class BillKeyResponse extends BaseResponse {

    private String BID;

    private String authDate;

    private String cardCI;

    private String mallReserved;

    public String getBID() {
        return BID;
    }

    public void setBID(String BID) {
        this.BID = BID;
    }

    public String getAuthDate() {
        return authDate;
    }

    public void setAuthDate(String authDate) {
        this.authDate = authDate;
    }

    public String getCardCI() {
        return cardCI;
    }

    public void setCardCI(String cardCI) {
        this.cardCI = cardCI;
    }

    public String getMallReserved() {
        return mallReserved;
    }

    public void setMallReserved(String mallReserved) {
        this.mallReserved = mallReserved;
    }

    /**
     * Lists only the four fields declared here. Inherited BaseResponse fields are left out,
     * whereas CancelTransactionResponse appends super.toString().
     */
    @Override
    public String toString() {
        return "BillKeyResponse{" +
                "BID='" + BID + '\'' +
                ", authDate='" + authDate + '\'' +
                ", cardCI='" + cardCI + '\'' +
                ", mallReserved='" + mallReserved + '\'' +
                '}';
    }
}
