/*
 * Adds a status and an nrNumber to BaseResponse, exposed through plain getters and setters.
 */
package com.bradavio.lib.remotepayment.model;

public class CancelTransactionResponse extends BaseResponse {
    private String status;

    private String nrNumber;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNrNumber() {
        return nrNumber;
    }

    public void setNrNumber(String nrNumber) {
        this.nrNumber = nrNumber;
    }

    /**
     * Prints status and the inherited BaseResponse text, but not nrNumber.
     */
    @Override
    public String toString() {
        return "CancelTransactionResponse{" +
                "status='" + status + '\'' +
                super.toString() +
                '}';
    }
}
