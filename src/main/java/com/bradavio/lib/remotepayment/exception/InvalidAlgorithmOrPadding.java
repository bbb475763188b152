package com.bradavio.lib.remotepayment.exception;

/**
 * Thrown when requested algorithm or padding scheme is not found or not supported.
 * 
 */
public class InvalidAlgorithmOrPadding extends RuntimeException {

}
