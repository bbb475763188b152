/*
 * Carries the data needed to cancel a transaction, all as strings, and is checked by
 * Validator.validateCancelTransactionRequest. That check requires merchant ID, transaction amount,
 * approval code and transaction date-time. It treats cancel amount as optional and does not look
 * at order ID.
 */
package com.bradavio.lib.remotepayment.model;

public class CancelTransactionRequest {

	private String merchantId;

	private String orderId;

	private String trDateTime;

	private String approvalCode;

	/**
	 * Checked as text: Validator requires it to pass Util.isNumeric and the amount length bounds,
	 * so its digit count is limited, not its magnitude.
	 */
	private String trAmount;

	/*
		this field is not mandatory.
	 */
	private String cancelAmount;

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getTrDateTime() {
		return trDateTime;
	}

	public void setTrDateTime(String trDateTime) {
		this.trDateTime = trDateTime;
	}

	public String getApprovalCode() {
		return approvalCode;
	}

	public void setApprovalCode(String approvalCode) {
		this.approvalCode = approvalCode;
	}

	public String getTrAmount() {
		return trAmount;
	}

	public void setTrAmount(String trAmount) {
		this.trAmount = trAmount;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getCancelAmount() {
		return cancelAmount;
	}

	/**
	 * When this is null, Validator skips its checks. When set, it must follow the same numeric and
	 * length rules as trAmount.
	 */
	public void setCancelAmount(String cancelAmount) {
		this.cancelAmount = cancelAmount;
	}

	@Override
	public String toString() {
		return "CancelTransactionRequest{" +
				"merchantId='" + merchantId + '\'' +
				", orderId='" + orderId + '\'' +
				", trDateTime='" + trDateTime + '\'' +
				", approvalCode='" + approvalCode + '\'' +
				", trAmount='" + trAmount + '\'' +
				", cancelAmount='" + cancelAmount + '\'' +
				'}';
	}
}
