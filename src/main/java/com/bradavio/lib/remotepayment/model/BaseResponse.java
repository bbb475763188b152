/*
 * Plain holder for the reason code and message a gateway answer may carry. ErrorResponse and
 * OrderResponse extend it, and both fields stay null until set.
 */
package com.bradavio.lib.remotepayment.model;

/**
 * Reason code and message that the gateway may send with any answer.
 */
public class BaseResponse {

    private String reason;

    private String message;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Subclasses inherit this, so it prints only these two fields.
        return "BaseResponse{" +
                "reason='" + reason + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
