package com.bradavio.lib.remotepayment.exception;

/**
 * Thrown when the payment gateway or its key server answers a request with an error.
 * 
 */
@SuppressWarnings("serial")
public class ExternalServiceException extends Exception {

	/**
	 * The gateway's reason code, e.g. UNAUTHORIZED or ORDER_NOT_FOUND, which the tests check.
	 */
	private final String reason;

	/**
	 * Keeps the gateway's reason code for the caller; its message becomes this exception's message.
	 */
	public ExternalServiceException(String reason, String message) {
		super(message);
		this.reason = reason;
	}

	public String getReason() {
		return reason;
	}
}
