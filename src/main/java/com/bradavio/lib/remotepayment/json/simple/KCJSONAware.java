package com.bradavio.lib.remotepayment.json.simple;

/**
 * Implemented by types that can render themselves as JSON text.
 */
public interface KCJSONAware {
	/**
	 * @return JSON text
	 */
	String toJSONString();
}
