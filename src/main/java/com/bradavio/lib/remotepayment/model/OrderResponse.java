package com.bradavio.lib.remotepayment.model;

/**
 * Answer to an order request: where the buyer pays, and the gateway's reference for the order.
 */
public class OrderResponse extends BaseResponse {

    /**
     * The page the buyer is sent to. In the tests it is the gateway URL, then /pay/, then the
     * reference ID.
     */
    private String linkUrl;

    private String referenceId;

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }
}
