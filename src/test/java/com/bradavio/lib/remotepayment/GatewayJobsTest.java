/*
 * Drives KCOnlinePaymentLib end to end against one RpgGatewayStub shared by the whole class,
 * started once before the tests and stopped once after. The gateway keeps keys, order amounts and
 * payments in memory under merchant and order ID. Each test uses its own order ID, so the tests
 * don't depend on one another or on their run order.
 */
package com.bradavio.lib.remotepayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bradavio.lib.remotepayment.exception.ExternalServiceException;
import com.bradavio.lib.remotepayment.exception.InvalidOrderRequest;
import com.bradavio.lib.remotepayment.exception.RequestSendFailure;
import com.bradavio.lib.remotepayment.model.BillKeyTransactionRequest;
import com.bradavio.lib.remotepayment.model.CancelTransactionResponse;
import com.bradavio.lib.remotepayment.model.ClientType;
import com.bradavio.lib.remotepayment.model.ConfirmTransactionResponse;
import com.bradavio.lib.remotepayment.model.OrderResponse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.xml.bind.DatatypeConverter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import rpg.RpgGatewayStub;

public class GatewayJobsTest {

	private static final String MERCHANT_ID = "M00000000000001";
	private static final String LICENCE_KEY = "licence-of-M00000000000001";

	private static RpgGatewayStub gateway;

	@BeforeClass
	public static void startGateway() throws Exception {
		gateway = new RpgGatewayStub();
		gateway.addMerchant(MERCHANT_ID, LICENCE_KEY);
		gateway.start();
		System.setProperty("rpg.server.url", gateway.getUrl());
		// Both URLs point at the one local server, whose handler answers the key path and the
		// gateway API paths alike.
		System.setProperty("rpg.km.server.url", gateway.getUrl());
	}

	@AfterClass
	public static void stopGateway() {
		// System properties are JVM-wide, so they are cleared rather than left pointing at a
		// stopped server.
		System.clearProperty("rpg.server.url");
		System.clearProperty("rpg.km.server.url");
		gateway.stop();
	}

	/**
	 * Init comes first because sends before it fail, as sendBeforeInitFails checks.
	 */
	private static KCOnlinePaymentLib initialised(String orderId) throws Exception {
		KCOnlinePaymentLib lib = new KCOnlinePaymentLib();
		lib.init(MERCHANT_ID, orderId, LICENCE_KEY);
		lib.merchantId(MERCHANT_ID);
		lib.orderId(orderId);
		lib.clientType(ClientType.PC_WEB);
		lib.mallName("Test mall");
		lib.amount("1000");
		lib.currencyCode("410");
		lib.transactionDateTime("240131235959");
		return lib;
	}

	@Test
	public void initWithAnotherLicenceKeyIsRefused() throws Exception {
		try {
			new KCOnlinePaymentLib().init(MERCHANT_ID, "ORDER-1", "another key");
			fail("init went through");
		} catch (ExternalServiceException e) {
			// The gateway answers the key request with 401 and reason UNAUTHORIZED when the
			// licence key differs from the registered one.
			assertEquals("UNAUTHORIZED", e.getReason());
		}
	}

	@Test
	public void orderConfirmAndCancel() throws Exception {
		KCOnlinePaymentLib lib = initialised("ORDER-2");

		OrderResponse order = lib.sendOrderRequest();
		assertEquals(gateway.getUrl() + "/pay/" + order.getReferenceId(), order.getLinkUrl());

		ConfirmTransactionResponse payment = lib.sendConfirmTransactionRequest();
		assertEquals("APPROVED", payment.getStatus());
		assertEquals("1000", payment.getTrAmount());
		// The gateway pads the code with zeros, so a draw of 42 gives 000042 and the six-digit
		// check still holds.
		assertTrue(payment.getApprovalCode().matches("[0-9]{6}"));

		lib.approvalCode(payment.getApprovalCode());
		// A cancel takes this fourteen-digit yyyyMMddHHmmss form as well as the twelve-digit one.
		lib.transactionDateTime("20240131235959");
		// This succeeds only while the approval code is still recorded for this merchant and
		// order. The gateway removes it, so a second cancel would get PAYMENT_NOT_FOUND.
		CancelTransactionResponse cancel = lib.sendCancelTransactionRequest();
		assertEquals("CANCELLED", cancel.getStatus());
	}

	@Test
	public void sendBeforeInitFails() throws Exception {
		try {
			new KCOnlinePaymentLib().sendOrderRequest();
			fail("sent before init");
		} catch (RequestSendFailure e) {
			assertEquals("Initialization is not complete.", e.getMessage());
		}
	}

	@Test
	public void confirmOfUnknownOrderIsRefused() throws Exception {
		try {
			// ORDER-3 has a key from init but was never ordered, so the gateway has no amount for
			// it and answers 404 ORDER_NOT_FOUND.
			initialised("ORDER-3").sendConfirmTransactionRequest();
			fail("unknown order confirmed");
		} catch (ExternalServiceException e) {
			assertEquals("ORDER_NOT_FOUND", e.getReason());
		}
	}

	@Test
	public void cancelDateMustBeTwelveDigitsOrAFourteenDigitDate() throws Exception {
		KCOnlinePaymentLib lib = initialised("ORDER-4");
		// A valid six-digit code, so only the date can be what is rejected.
		lib.approvalCode("123456");
		// Ten digits fail the length rule. Fourteen characters with letters pass it and then fail
		// the yyyyMMddHHmmss parse.
		String[][] cases = {
				{"2401312359", "Transaction Date Time length must be in 12 or 14"},
				{"20240131ab0000", "Transaction Date Time must be in yyyyMMddHHmmss format."}};
		for (String[] c : cases) {
			lib.transactionDateTime(c[0]);
			try {
				lib.sendCancelTransactionRequest();
				fail("accepted " + c[0]);
			} catch (InvalidOrderRequest e) {
				assertEquals(c[1], e.getMessage());
			}
		}
	}

	@Test
	public void billKeyTransactionPrintsOnlyItsEncryptedHex() throws Exception {
		KCOnlinePaymentLib lib = initialised("ORDER-5");
		BillKeyTransactionRequest request = new BillKeyTransactionRequest();
		request.setMerchantId(MERCHANT_ID);
		request.setBillKey("BILL-KEY-1");
		request.setAmount(1000);
		lib.setBillKeyTransactionRequest(request);

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Restored in finally so a failure doesn't leave System.out captured for later tests.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			lib.sendBillKeyTransactionRequest();
		} finally {
			System.setOut(out);
		}

		// trim drops the line break after the printed hex, which parseHexBinary would refuse.
		String hex = printed.toString("UTF-8").trim();
		assertFalse(hex.contains("BILL-KEY-1"));
		// The gateway generated and kept this key when init ran for ORDER-5.
		Decoder decoder = new Decoder(gateway.getMerchantKey(MERCHANT_ID, "ORDER-5"), "AES");
		String json = new String(decoder.getSymmetricKeyDecodedData(DatatypeConverter.parseHexBinary(hex)), "UTF-8");
		assertTrue(json.contains("\"billKey\":\"BILL-KEY-1\""));
	}
}
