package com.bradavio.lib.remotepayment.model;

/**
 * Status code and body of a gateway answer, as received.
 */
public class HttpResponse {

    /**
     * A status of 400 or more means the body holds an error answer.
     */
    private final int httpStatusCode;

    /**
     * Never null from RequestSender: an answer with no body gives an empty string.
     */
    private final String responseBody;

    public HttpResponse(int httpStatusCode, String responseBody) {
        this.httpStatusCode = httpStatusCode;
        this.responseBody = responseBody;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
