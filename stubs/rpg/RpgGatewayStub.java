/*
 * Stand-in for the payment gateway's two servers, RPG and its key server RPG-KM, which can't be
 * reached from here. Not the gateway: one in-process HTTP server on 127.0.0.1 answers both APIs,
 * keeps its merchants, keys, orders and payments in memory, and approves a known order when it is
 * confirmed. Tests and the example start it, register their merchants and stop it.
 */
package rpg;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.bind.DatatypeConverter;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class RpgGatewayStub {

	private static final String GATEWAY_API = "/remote-payment-gateway-server-1.0/api/v2/";

	private final HttpServer server;
	private final SecureRandom random = new SecureRandom();
	private final Map<String, String> licenceKeys = new ConcurrentHashMap<>();
	/** Keys, orders' amounts and payments are kept under "merchantId/orderId". */
	private final Map<String, byte[]> merchantKeys = new ConcurrentHashMap<>();
	private final Map<String, String> orderAmounts = new ConcurrentHashMap<>();
	/** Approved payments: approval code to its "merchantId/orderId". */
	private final Map<String, String> payments = new ConcurrentHashMap<>();

	public RpgGatewayStub() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
	}

	public void addMerchant(String merchantId, String licenceKey) {
		licenceKeys.put(merchantId, licenceKey);
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public String getUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public byte[] getMerchantKey(String merchantId, String orderId) {
		return merchantKeys.get(merchantId + "/" + orderId);
	}

	private void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		JSONObject answer;
		try (Reader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
			answer = answer(exchange.getRequestURI().getPath(), (JSONObject) new JSONParser().parse(body));
		} catch (Exception e) {
			status = e instanceof Refusal ? ((Refusal) e).status : 400;
			answer = new JSONObject();
			answer.put("reason", e instanceof Refusal ? ((Refusal) e).reason : "BAD_REQUEST");
			answer.put("message", e.getMessage());
		}
		byte[] bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private JSONObject answer(String path, JSONObject body) throws Exception {
		JSONObject answer = new JSONObject();
		String merchantId = (String) body.get("merchantId");
		if (path.equals("/api/generate-merchant-key")) {
			String licenceKey = merchantId == null ? null : licenceKeys.get(merchantId);
			if (licenceKey == null || !licenceKey.equals(body.get("licenseKey"))) {
				throw new Refusal(401, "UNAUTHORIZED", "Unknown merchant or licence key.");
			}
			byte[] key = new byte[16];
			random.nextBytes(key);
			merchantKeys.put(merchantId + "/" + body.get("orderId"), key);
			answer.put("merchantKey", DatatypeConverter.printHexBinary(key));
			return answer;
		}
		if (!path.startsWith(GATEWAY_API)) {
			throw new Refusal(404, "NOT_FOUND", "No such API: " + path);
		}
		byte[] key = merchantKeys.get(merchantId + "/" + body.get("orderId"));
		if (key == null) {
			throw new Refusal(400, "NO_MERCHANT_KEY", "No key was generated for this merchant and order.");
		}
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
		byte[] data = cipher.doFinal(DatatypeConverter.parseHexBinary((String) body.get("data")));
		JSONObject request = (JSONObject) new JSONParser().parse(new String(data, StandardCharsets.UTF_8));
		String order = merchantId + "/" + request.get("orderId");

		switch (path.substring(GATEWAY_API.length())) {
		case "request-order":
			String referenceId = UUID.randomUUID().toString();
			orderAmounts.put(order, (String) request.get("amount"));
			answer.put("linkUrl", getUrl() + "/pay/" + referenceId);
			answer.put("referenceId", referenceId);
			return answer;

		case "confirm-payment":
			String amount = orderAmounts.get(order);
			if (amount == null) {
				throw new Refusal(404, "ORDER_NOT_FOUND", "No such order: " + request.get("orderId"));
			}
			String approvalCode = String.format("%06d", random.nextInt(1000000));
			payments.put(approvalCode, order);
			answer.put("status", "APPROVED");
			answer.put("approvalCode", approvalCode);
			answer.put("trDateTime", new SimpleDateFormat("yyMMddHHmmss").format(new Date()));
			answer.put("trAmount", amount);
			answer.put("discountAmount", "0");
			answer.put("paidAmount", amount);
			answer.put("nrNumber", UUID.randomUUID().toString());
			return answer;

		case "cancel/online":
			if (!payments.remove(request.get("approvalCode"), order)) {
				throw new Refusal(404, "PAYMENT_NOT_FOUND", "No approved payment of order " + request.get("orderId") + " with approval code " + request.get("approvalCode"));
			}
			answer.put("status", "CANCELLED");
			answer.put("nrNumber", UUID.randomUUID().toString());
			return answer;

		default:
			throw new Refusal(404, "NOT_FOUND", "No such API: " + path);
		}
	}

	/**
	 * Thrown when the stand-in answers a request with an error status.
	 */
	@SuppressWarnings("serial")
	private static class Refusal extends Exception {
		private final int status;
		private final String reason;

		Refusal(int status, String reason, String message) {
			super(message);
			this.status = status;
			this.reason = reason;
		}
	}
}
