package com.bradavio.lib.remotepayment.exception;

/**
 * Thrown when key is not valid.
 * 
 */
public class InvalidBase64Key extends RuntimeException {

}
