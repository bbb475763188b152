package com.bradavio.lib.remotepayment.exception;

/**
 * Thrown when request cannot be made to the server.
 * 
 */
public class RequestSendFailure extends RuntimeException {
	/**
	 * Wraps the underlying cause so callers keep its stack trace.
	 */
	public RequestSendFailure(Throwable ex) {
		super(ex);
	}

	/**
	 * Used when there is no underlying exception, only a message.
	 */
	public RequestSendFailure(String msg) {
		super(msg);
	}
}
