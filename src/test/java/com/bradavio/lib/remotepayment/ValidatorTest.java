/*
 * Calls Validator directly, with no server. order() and cancel() build requests that pass, and
 * each case changes one field and expects the exact InvalidOrderRequest message, so rewording a
 * message breaks these tests.
 */
package com.bradavio.lib.remotepayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bradavio.lib.remotepayment.exception.InvalidOrderRequest;
import com.bradavio.lib.remotepayment.model.CancelTransactionRequest;
import com.bradavio.lib.remotepayment.model.ClientType;
import com.bradavio.lib.remotepayment.model.OrderRequest;

import org.junit.Test;

public class ValidatorTest {

	private static OrderRequest order() {
		OrderRequest request = new OrderRequest();
		request.setClientType(ClientType.PC_WEB);
		request.setMerchantId("M00000000000001");
		request.setMallName("Mall");
		request.setOrderId("ORDER-1");
		request.setAmount("1000");
		request.setCurrencyCode("410");
		request.setTransactionDate("240131235959");
		return request;
	}

	private static CancelTransactionRequest cancel() {
		CancelTransactionRequest request = new CancelTransactionRequest();
		request.setMerchantId("M00000000000001");
		request.setTrAmount("1000");
		request.setApprovalCode("123456");
		request.setTrDateTime("240131235959");
		return request;
	}

	/**
	 * A Runnable can't throw checked exceptions and these lambdas compile, so InvalidOrderRequest
	 * is unchecked. The AssertionError from fail is not caught here.
	 */
	private static void assertRejected(String message, Runnable validation) {
		try {
			validation.run();
			fail("accepted");
		} catch (InvalidOrderRequest e) {
			assertEquals(message, e.getMessage());
		}
	}

	private static void assertRejected(String message, OrderRequest request) {
		assertRejected(message, () -> Validator.validateOrderRequest(request));
	}

	private static void assertRejected(String message, CancelTransactionRequest request) {
		assertRejected(message, () -> Validator.validateCancelTransactionRequest(request));
	}

	@Test
	public void orderRulesRejectEachBadField() {
		// The untouched request must pass, so each rejection below is due to the one changed
		// field.
		Validator.validateOrderRequest(order());

		OrderRequest request = order();
		// A null required field gets the generic message, not the date-format one.
		request.setTransactionDate(null);
		assertRejected("Some of the required data are null", request);

		request = order();
		// Fourteen characters, one short of the fifteen in order().
		request.setMerchantId("M0000000000001");
		assertRejected("Merchant ID length must be 15.", request);

		request = order();
		request.setMallName("");
		assertRejected("Mall name length should be between 1 and 40.", request);

		request = order();
		// Length 4 is in range, so only the letter breaks the rule.
		request.setAmount("10a0");
		assertRejected("Amount must be numeric with length between 1 and 12.", request);

		request = order();
		request.setCurrencyCode("41");
		assertRejected("Currency code must be numeric with length 3 or 4.", request);
	}

	@Test
	public void orderDateMustMatchTheWholePatternStrictly() {
		OrderRequest request = order();
		// Month 02 has no 31st. A lenient SimpleDateFormat would roll the date over into March, so
		// strict parsing is what rejects it.
		request.setTransactionDate("240231235959");
		assertRejected("Transaction Date Time must be in yyMMddHHmmss format.", request);

		// Eleven characters, and the same format message comes back rather than a length message.
		request.setTransactionDate("24013123595");
		assertRejected("Transaction Date Time must be in yyMMddHHmmss format.", request);
	}

	@Test
	public void cancelRulesRejectEachBadField() {
		Validator.validateCancelTransactionRequest(cancel());

		CancelTransactionRequest request = cancel();
		request.setApprovalCode("12345");
		assertRejected("Approval code length must be 6.", request);

		request = cancel();
		// When unset, the cancel amount passes; an empty string counts as present and fails with
		// length 0.
		request.setCancelAmount("");
		assertRejected("Cancel amount (if present) must be numeric with length between 1 and 12.", request);
	}
}
