package com.bradavio.lib.remotepayment.exception;

/**
 * Thrown when order request parameter validation fails.
 * 
 */
@SuppressWarnings("serial")
public class InvalidOrderRequest extends RuntimeException {
	/**
	 * The message names the failed rule and is passed to the caller unchanged.
	 */
	public InvalidOrderRequest(String msg) {
		super(msg);
	}
}
