/*
 * Checks request objects before they are used, with one static method per request type. Each
 * method throws InvalidOrderRequest at the first rule that fails and returns normally if all rules
 * pass. Every method starts with a null check of the request and its required fields, so the later
 * checks can call length() without a NullPointerException. Limits and date patterns come from
 * Constants, and the numeric and date tests are handed to Util.isNumeric and Util.isDateValid. The
 * exception is unchecked, so callers see it only if they catch it or let it propagate.
 */
package com.bradavio.lib.remotepayment;

import com.bradavio.lib.remotepayment.exception.InvalidOrderRequest;
import com.bradavio.lib.remotepayment.model.BillKeyRequest;
import com.bradavio.lib.remotepayment.model.CancelTransactionRequest;
import com.bradavio.lib.remotepayment.model.ConfirmTransactionRequest;
import com.bradavio.lib.remotepayment.model.OrderRequest;

/**
 * Class to do request data validation.
 */
class Validator {
	/**
	 * Required fields are client type, merchant ID, mall name, order ID, amount and transaction
	 * date, and client type and order ID are checked only for presence. Checks run in a fixed
	 * order, so a request with both a bad merchant ID and a bad amount reports only the merchant
	 * ID.
	 */
	protected static void validateOrderRequest(OrderRequest request) {
		if (request == null  || request.getClientType() == null || request.getMerchantId() == null
				|| request.getMallName() == null || request.getOrderId() == null || request.getAmount() == null
				|| request.getTransactionDate() == null) {
			throw new InvalidOrderRequest("Some of the required data are null");
		}
		if (request.getMerchantId().length() != Constants.MERCHANT_ID_LENGTH) {
			throw new InvalidOrderRequest("Merchant ID length must be 15.");
		}

		if (request.getMallName().length() < Constants.MALL_NAME_MIN_LENGTH || request.getMallName().length() > Constants.MALL_NAME_MAX_LENGTH) {
			throw new InvalidOrderRequest("Mall name length should be between 1 and 40.");
		}

		// With ||, Util.isNumeric runs first and the length bounds are consulted only when it
		// passes. The amount is compared as text, so its digit count is limited, not its value.
		if (!Util.isNumeric(request.getAmount()) || request.getAmount().length() < Constants.AMOUNT_MIN_LENGTH || request.getAmount().length() > Constants.AMOUNT_MAX_LENGTH) {
			throw new InvalidOrderRequest("Amount must be numeric with length between 1 and 12.");
		}
		// Currency code is optional, so null skips the whole check. Any non-null value must pass
		// both the numeric test and the length bounds.
		if (request.getCurrencyCode() != null && (!Util.isNumeric(request.getCurrencyCode()) || request.getCurrencyCode().length() < Constants.CURRENCY_CODE_MIN_LENGTH || request.getCurrencyCode().length() > Constants.CURRENCY_CODE_MAX_LENGTH)) {
			throw new InvalidOrderRequest("Currency code must be numeric with length 3 or 4.");
		}

		if (!Util.isDateValid(request.getTransactionDate(), Constants.TR_DATE_TIME_FORMAT)) {
			throw new InvalidOrderRequest("Transaction Date Time must be in yyMMddHHmmss format.");
		}
	}

	/**
	 * Only the order ID is required, and no format or length rule is applied to it.
	 */
	protected static void validateConfirmTransactionRequest(ConfirmTransactionRequest request) {
		if (request == null || request.getOrderId() == null) {
			throw new InvalidOrderRequest("Some of the required data are null");
		}
	}

	/**
	 * Order ID is not among the fields checked here. Cancel amount is optional and is checked
	 * last, after the date, so a bad date is reported before a bad cancel amount.
	 */
	protected static void validateCancelTransactionRequest(CancelTransactionRequest request) {
		if (request == null || request.getMerchantId() == null || request.getTrAmount() == null
				|| request.getApprovalCode() == null || request.getTrDateTime() == null) {
			throw new InvalidOrderRequest("Some of the required data are null");
		}

		if (request.getMerchantId().length() != Constants.MERCHANT_ID_LENGTH) {
			throw new InvalidOrderRequest("Merchant ID length must be 15.");
		}

		if (!Util.isNumeric(request.getTrAmount()) || request.getTrAmount().length() < Constants.AMOUNT_MIN_LENGTH || request.getTrAmount().length() > Constants.AMOUNT_MAX_LENGTH) {
			throw new InvalidOrderRequest("Transaction amount must be numeric with length between 1 and 12.");
		}

		// Approval code is checked only for its exact length, not for which characters it
		// contains.
		if (request.getApprovalCode().length() != Constants.APPROVAL_CODE_LENGTH) {
			throw new InvalidOrderRequest("Approval code length must be 6.");
		}

		if (!Util.isDateValid(request.getTrDateTime(), Constants.TR_DATE_TIME_FORMAT)) {
			throw new InvalidOrderRequest("Transaction Date Time must be in yyMMddHHmmss format.");
		}

		if (request.getCancelAmount() != null && (!Util.isNumeric(request.getCancelAmount()) || request.getCancelAmount().length() < Constants.AMOUNT_MIN_LENGTH || request.getCancelAmount().length() > Constants.AMOUNT_MAX_LENGTH)) {
			throw new InvalidOrderRequest("Cancel amount (if present) must be numeric with length between 1 and 12.");
		}
	}

	/**
	 * Unlike validateOrderRequest, there is no transaction date or currency code check. Instead,
	 * the expiry date must pass Util.isDateValid with Constants.EXP_DATE_TIME_FORMAT.
	 */
	protected static void validateBillKeyRequest(BillKeyRequest request) {
		if (request == null || request.getClientType() == null || request.getMerchantId() == null
				|| request.getMallName() == null || request.getOrderId() == null || request.getAmount() == null) {
			throw new InvalidOrderRequest("Some of the required data are null");
		}

		if (request.getMerchantId().length() != Constants.MERCHANT_ID_LENGTH) {
			throw new InvalidOrderRequest("Merchant ID length must be 15.");
		}

		if (request.getMallName().length() < Constants.MALL_NAME_MIN_LENGTH || request.getMallName().length() > Constants.MALL_NAME_MAX_LENGTH) {
			throw new InvalidOrderRequest("Mall name length should be between 1 and 40.");
		}

		if (!Util.isNumeric(request.getAmount()) || request.getAmount().length() < Constants.AMOUNT_MIN_LENGTH || request.getAmount().length() > Constants.AMOUNT_MAX_LENGTH) {
			throw new InvalidOrderRequest("Amount must be numeric with length between 1 and 12.");
		}

		if (!Util.isDateValid(request.getExpDate(), Constants.EXP_DATE_TIME_FORMAT)) {
			throw new InvalidOrderRequest("Expiry Date Time must be in yyMM format.");
		}
	}
}
