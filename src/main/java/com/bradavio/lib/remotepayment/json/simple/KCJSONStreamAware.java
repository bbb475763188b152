package com.bradavio.lib.remotepayment.json.simple;

import java.io.IOException;
import java.io.Writer;

/**
 * Streaming form of JSON output, writing into a Writer and not building a String.
 */
public interface KCJSONStreamAware {
	/**
	 * write JSON string to out.
	 */
	void writeJSONString(Writer out) throws IOException;
}
