/*
 * Posts a UTF-8 JSON body and returns the status with the whole answer body, even on error
 * statuses, so a gateway's reason code can reach the caller. The finally block always disconnects
 * the connection.
 */
package com.bradavio.lib.remotepayment;

import com.bradavio.lib.remotepayment.model.HttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a JSON request to the gateway over HTTP.
 */
class RequestSender {

	/**
	 * The body is read from the error stream when the status is 400 or more.
	 */
	static HttpResponse sendRequest(String url, String json) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			connection.setDoOutput(true);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(json.getBytes("UTF-8"));
			}

			int status = connection.getResponseCode();
			// getInputStream would throw an IOException for such statuses. getErrorStream may be
			// null, which leaves the body as an empty string.
			InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			if (in != null) {
				try (InputStream stream = in) {
					byte[] buffer = new byte[4096];
					for (int n; (n = stream.read(buffer)) != -1; ) {
						body.write(buffer, 0, n);
					}
				}
			}
			// Decoding once, after all reads, keeps a multi-byte character intact even when it is
			// split across two 4096-byte reads.
			return new HttpResponse(status, body.toString("UTF-8"));
		} finally {
			connection.disconnect();
		}
	}
}
