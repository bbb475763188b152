package com.bradavio.lib.remotepayment.model;

/**
 * The body of a gateway answer whose status is 400 or more.
 */
public class ErrorResponse extends BaseResponse {
}
