/*
 * Carries the merchant and order IDs of a payment confirmation. Since merchantId is not required,
 * it may stay null through validation.
 */
package com.bradavio.lib.remotepayment.model;

/**
 * Only the order ID is required by Validator.
 */
public class ConfirmTransactionRequest {

	private String merchantId;

	private String orderId;

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
}
