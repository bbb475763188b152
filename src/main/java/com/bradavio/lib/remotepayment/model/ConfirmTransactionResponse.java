/*
 * Holds the result of confirming a transaction on top of BaseResponse. This covers the status,
 * approval code, date-time, and the transaction, discount and paid amounts. All fields are kept as
 * strings with no parsing or checks, and are set one by one and read back unchanged.
 */
package com.bradavio.lib.remotepayment.model;

public class ConfirmTransactionResponse extends BaseResponse {
    private String status;

    private String  approvalCode;

    private String trDateTime;

    private String trAmount;

    /**
     * Kept as text. No arithmetic links trAmount, discountAmount and paidAmount in this class, so
     * any relation between them is not enforced here.
     */
    private String discountAmount;

    private String paidAmount;

    private String nrNumber;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public String getTrDateTime() {
        return trDateTime;
    }

    public void setTrDateTime(String trDateTime) {
        this.trDateTime = trDateTime;
    }

    public String getTrAmount() {
        return trAmount;
    }

    public void setTrAmount(String trAmount) {
        this.trAmount = trAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getNrNumber() {
        return nrNumber;
    }

    public void setNrNumber(String nrNumber) {
        this.nrNumber = nrNumber;
    }

    /**
     * Includes every field declared here except nrNumber, and leaves out the inherited
     * BaseResponse fields.
     */
    @Override
    public String toString() {
        return "ConfirmTransactionResponse{" +
                "status='" + status + '\'' +
                ", approvalCode='" + approvalCode + '\'' +
                ", trDateTime='" + trDateTime + '\'' +
                ", trAmount='" + trAmount + '\'' +
                ", discountAmount='" + discountAmount + '\'' +
                ", paidAmount='" + paidAmount + '\'' +
                '}';
    }
}
