package com.bradavio.lib.remotepayment.json.simple.parser;

/**
 * Thrown when a text is not valid JSON; the parser's own error is kept as the cause.
 * 
 */
@SuppressWarnings("serial")
public class ParseException extends Exception {

	public ParseException(org.json.simple.parser.ParseException cause) {
		// The json-simple error's text becomes the message, and the error itself is kept as the
		// cause.
		super(cause.toString(), cause);
	}
}
