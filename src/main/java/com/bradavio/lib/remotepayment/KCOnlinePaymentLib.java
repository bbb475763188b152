/*
 * Builds payment gateway requests from values passed to setter methods, encrypts them and posts
 * them over HTTP. init must run first: it fetches a hex merchant key from a key-management service
 * and builds the Encoder from it. The order, bill key, confirm and cancel send methods then check
 * that init ran and a merchant ID exists, validate their request object, serialize it to JSON,
 * encrypt it, hex-encode the result and wrap it in an envelope with the merchant and order IDs.
 * Setters copy one value into several shared request objects, so one instance carries one order's
 * state. HTTP status 400 or above becomes ExternalServiceException, and other failures are wrapped
 * in RequestSendFailure.
 */
package com.bradavio.lib.remotepayment;

import com.bradavio.lib.remotepayment.exception.ExternalServiceException;
import com.bradavio.lib.remotepayment.exception.InvalidOrderRequest;
import com.bradavio.lib.remotepayment.exception.RequestSendFailure;
import com.bradavio.lib.remotepayment.json.simple.KCJSONObject;
import com.bradavio.lib.remotepayment.json.simple.KCJSONValue;
import com.bradavio.lib.remotepayment.json.simple.parser.ParseException;
import com.bradavio.lib.remotepayment.model.BillKeyRequest;
import com.bradavio.lib.remotepayment.model.BillKeyResponse;
import com.bradavio.lib.remotepayment.model.BillKeyTransactionRequest;
import com.bradavio.lib.remotepayment.model.CancelTransactionRequest;
import com.bradavio.lib.remotepayment.model.CancelTransactionResponse;
import com.bradavio.lib.remotepayment.model.ClientType;
import com.bradavio.lib.remotepayment.model.ConfirmTransactionRequest;
import com.bradavio.lib.remotepayment.model.ConfirmTransactionResponse;
import com.bradavio.lib.remotepayment.model.EnvironmentType;
import com.bradavio.lib.remotepayment.model.ErrorResponse;
import com.bradavio.lib.remotepayment.model.HttpResponse;
import com.bradavio.lib.remotepayment.model.MerchantKeyGenerationResponse;
import com.bradavio.lib.remotepayment.model.MerchantType;
import com.bradavio.lib.remotepayment.model.OrderRequest;
import com.bradavio.lib.remotepayment.model.OrderResponse;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.xml.bind.DatatypeConverter;

public class KCOnlinePaymentLib {

	/**
	 * Request objects are created once and filled field by field by the setters below. Nothing
	 * resets them after a send, so values carry over into later requests from the same instance.
	 */
	private OrderRequest orderRequest = new OrderRequest();
	private ConfirmTransactionRequest confirmTransactionRequest = new ConfirmTransactionRequest();
	private CancelTransactionRequest cancelTransactionRequest = new CancelTransactionRequest();
	private BillKeyRequest billKeyRequest = new BillKeyRequest();
	/**
	 * Stays null until setBillKeyTransactionRequest is called; sendBillKeyTransactionRequest reads
	 * it without a null check.
	 */
	private BillKeyTransactionRequest billKeyTransactionRequest;

	/**
	 * Set by init and by merchantId(String). checkInitialization rejects sends while it is null,
	 * and getEncodedRequestString puts it into every envelope.
	 */
	private String merchantId;
	/**
	 * Created only in initEncoder from the fetched merchant key; checkInitialization treats a
	 * non-null encoder as proof that init completed.
	 */
	private Encoder encoder;
	/**
	 * Chooses the server URLs when no system property override is set; init fills in PROD if it is
	 * still null.
	 */
	private EnvironmentType environmentType;

	/**
	 * Stores merchantId only in the field, not in the request objects, so merchantId(String) is
	 * still needed to put it into request bodies. orderId goes only into orderRequest, which also
	 * supplies the envelope's orderId. If the key fetch throws, encoder keeps its previous value,
	 * which is null on a first call.
	 */
	public void init(String merchantId, String orderId, String licenceKey) throws IOException, ExternalServiceException, ParseException {
		this.merchantId = merchantId;
		orderRequest.setOrderId(orderId);

		// Keeps a value set by the four-argument overload or an earlier call; passing null there
		// also ends up as PROD.
		if (environmentType == null) {
			environmentType = EnvironmentType.PROD;
		}

		// The environment must be settled before this call, because getRpgKmUrl picks the
		// key-management URL from it.
		byte[] secret = getSecretFromRpgKM(merchantId, orderId, licenceKey);
		initEncoder(secret, Constants.SECRET_KEY_ALGORITHM);
	}

	/**
	 * Sets the environment before delegating, so the delegate's null check leaves the chosen value
	 * in place.
	 */
	public void init(String merchantId, String orderId, String licenceKey, EnvironmentType environmentType) throws IOException, ExternalServiceException, ParseException {
		this.environmentType = environmentType;
		init(merchantId, orderId, licenceKey);
	}

	/**
	 * Posts merchantId, orderId and the licence key as JSON to the key-management service and
	 * turns an error status into ExternalServiceException. It then decodes the merchantKey hex
	 * string into raw key bytes: for example, 0A1B yields the two bytes 0x0A and 0x1B. An
	 * odd-length or non-hex value makes parseHexBinary throw IllegalArgumentException.
	 */
	private byte[] getSecretFromRpgKM(String merchantId, String orderId, String licenceKey) throws IOException, ExternalServiceException, ParseException {
		HttpResponse httpResponse = RequestSender.sendRequest(getRpgKmUrl(Constants.MERCHANT_KEY_GENERATION_URL), prepareMerchantKeyGenerationRequest(merchantId, orderId, licenceKey));
		handleExternalException(httpResponse);
		KCJSONObject jsonObject = (KCJSONObject) KCJSONValue.parseWithException(httpResponse.getResponseBody());

		MerchantKeyGenerationResponse response = new MerchantKeyGenerationResponse();
		response.setMerchantKey((String) jsonObject.get("merchantKey"));

		return DatatypeConverter.parseHexBinary(response.getMerchantKey());
	}

	/**
	 * Any status below 400, including 3xx, counts as success. Otherwise the body must be a JSON
	 * object carrying reason and message. If that body cannot be parsed, a ParseException escapes
	 * instead, and the send methods wrap it in RequestSendFailure.
	 */
	private void handleExternalException(HttpResponse httpResponse) throws ExternalServiceException, ParseException {

		if (httpResponse.getHttpStatusCode() < 400) {
			return;
		}

		ErrorResponse errorResponse = prepareErrorResponseFromJson(httpResponse.getResponseBody());
		throw new ExternalServiceException(errorResponse.getReason(), errorResponse.getMessage());
	}

	private String prepareMerchantKeyGenerationRequest(String merchantId, String orderId, String licenceKey) {

		KCJSONObject jsonObject = new KCJSONObject();

		jsonObject.put("merchantId", merchantId);
		jsonObject.put("orderId", orderId);
		// The JSON key is licenseKey, spelled differently from the parameter name.
		jsonObject.put("licenseKey", licenceKey);

		return jsonObject.toJSONString();
	}

	private void initEncoder(byte[] secret, String algorithm) {
		encoder = new Encoder(secret, algorithm);
	}

	/**
	 * Copies the ID into the field and all four request objects created at construction.
	 * billKeyTransactionRequest is left alone because it is supplied whole through its own setter.
	 */
	public void merchantId(String merchantId) {
		this.merchantId = merchantId;
		orderRequest.setMerchantId(merchantId);
		billKeyRequest.setMerchantId(merchantId);
		confirmTransactionRequest.setMerchantId(merchantId);
		cancelTransactionRequest.setMerchantId(merchantId);
	}

	public void clientType(ClientType clientType) {
		orderRequest.setClientType(clientType);
		billKeyRequest.setClientType(clientType);
	}

	public void mallName(String mallName) {
		orderRequest.setMallName(mallName);
		billKeyRequest.setMallName(mallName);
	}

	/**
	 * Unlike init, updates all four request objects. orderRequest's copy is the one every envelope
	 * uses, including those for confirm and cancel.
	 */
	public void orderId(String orderId) {
		orderRequest.setOrderId(orderId);
		billKeyRequest.setOrderId(orderId);
		confirmTransactionRequest.setOrderId(orderId);
		cancelTransactionRequest.setOrderId(orderId);
	}
	
	/**
	 * The same string also becomes the cancel request's trAmount; cancelAmount is set separately.
	 */
	public void amount(String amount) {
		orderRequest.setAmount(amount);
		billKeyRequest.setAmount(amount);
		cancelTransactionRequest.setTrAmount(amount);
	} 
	
	public void approvalCode(String approvalCode) {
		cancelTransactionRequest.setApprovalCode(approvalCode);
	} 
	
	public void cancelAmount(String cancelAmount) {
		cancelTransactionRequest.setCancelAmount(cancelAmount);
	} 

	public void currencyCode(String currencyCode) {
		orderRequest.setCurrencyCode(currencyCode);
	}

	/**
	 * Feeds both the order's transactionDate and the cancel's trDateTime. Only the cancel copy may
	 * later be rewritten by checkAndUpdateTrDateTime.
	 */
	public void transactionDateTime(String transactionDateTime) {
		orderRequest.setTransactionDate(transactionDateTime);
		cancelTransactionRequest.setTrDateTime(transactionDateTime);
	}

	public void productName(String productName) {
		orderRequest.setProductName(productName);
	}

	public void mallReturnUri(String mallReturnUri) {
		orderRequest.setMallReturnUri(mallReturnUri);
	}

	public void acquirerMerchantId(String acquirerMerchantId) {
		orderRequest.setAcquirerMerchantId(acquirerMerchantId);
	}

	public void acquirerMerchantType(MerchantType acquirerMerchantType) {
		orderRequest.setAcquirerMerchantType(acquirerMerchantType);
	}

	public void acquirerMerchantName(String acquirerMerchantName) {
		orderRequest.setAcquirerMerchantName(acquirerMerchantName);
	}

	public void acquirerMerchantBizCode(String acquirerMerchantBizCode) {
		orderRequest.setAcquirerMerchantBizCode(acquirerMerchantBizCode);
	}

	public void acquirerAreaCode(String acquirerAreaCode) {
		orderRequest.setAcquirerAreaCode(acquirerAreaCode);
	}

	public void aspId(String aspId) {
		orderRequest.setAspId(aspId);
	}

	public void brandId(String brandId) {
		orderRequest.setBrandId(brandId);
	}

	public void kaId(String kaId) {
		orderRequest.setKaId(kaId);
	}

	/**
	 * These card and buyer setters are private, so these billKeyRequest fields can be set only
	 * from within this class; the card number is stored in the token field.
	 */
	private void cardNo(String cardNo) { billKeyRequest.setToken(cardNo); }

	private void cvc(String cvc) {
		billKeyRequest.setCvc(cvc);
	}

	private void expDate(String expDate) { billKeyRequest.setExpDate(expDate); }

	private void cardPw(String cardPw) {
		billKeyRequest.setCardPw(cardPw);
	}

	private void buyerTel(String buyerTel) {
		billKeyRequest.setBuyerTel(buyerTel);
	}

	private void buyerEmail(String buyerEmail) {
		billKeyRequest.setBuyerEmail(buyerEmail);
	}

	private void buyerName(String buyerName) {
		billKeyRequest.setBuyerName(buyerName);
	}

	private void mallReserved(String mallReserved) { billKeyRequest.setMallReserved(mallReserved); }

	/**
	 * checkInitialization and validation run outside the try, so their exceptions reach the caller
	 * unwrapped.
	 */
	public OrderResponse sendOrderRequest() throws ExternalServiceException {
		checkInitialization();
		Validator.validateOrderRequest(orderRequest);
		try {
			// The JSON is encoded as UTF-8, encrypted with the merchant key and hex-encoded as
			// uppercase text, two characters per byte, so a 16-byte result becomes a 32-character
			// string.
			String data = DatatypeConverter.printHexBinary(encoder.getSymmetricKeyEncryptedData(prepareOrderRequestJson(orderRequest).getBytes("UTF-8")));
			HttpResponse response = RequestSender.sendRequest(getRpgUrl(Constants.ORDER_REQUEST_API), getEncodedRequestString(data));
			handleExternalException(response);

			OrderResponse orderResponse = prepareOrderResponseFromJson(response.getResponseBody());
			// getLinkUrlFromOrderResponse returns its argument unchanged, so the caller receives
			// the link URL exactly as the server sent it.
			orderResponse.setLinkUrl(getLinkUrlFromOrderResponse(orderResponse.getLinkUrl()));

			return orderResponse;
		} catch (ExternalServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new RequestSendFailure(e);
		}
	}

	private BillKeyResponse sendBillKeyRequest() throws ExternalServiceException {
		checkInitialization();
		Validator.validateBillKeyRequest(billKeyRequest);
		try {
			// Same pipeline as the order request, except getBytes() here uses the platform default
			// charset.
			String data = DatatypeConverter.printHexBinary(encoder.getSymmetricKeyEncryptedData(prepareBillKeyRequestJson(billKeyRequest).getBytes()));
			HttpResponse response = RequestSender.sendRequest(getRpgUrl(Constants.BILL_KEY_REQUEST_API), getEncodedRequestString(data));
			handleExternalException(response);

			return prepareBillKeyResponseFromJson(response.getResponseBody());
		} catch (ExternalServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new RequestSendFailure(e);
		}
	}

	/**
	 * Encrypts and hex-encodes billKeyTransactionRequest, then writes the result to standard
	 * output. No validation or HTTP call happens here. Only padding and block-size errors from
	 * encryption are wrapped in RequestSendFailure.
	 */
	protected void sendBillKeyTransactionRequest() {
		checkInitialization();
		String data;
		try {
			data = DatatypeConverter.printHexBinary(encoder.getSymmetricKeyEncryptedData(prepareBillKeyTransactionRequestJson(billKeyTransactionRequest).getBytes()));
		} catch (BadPaddingException | IllegalBlockSizeException e) {
			throw new RequestSendFailure(e);
		}
		System.out.println(data);
	}

	public ConfirmTransactionResponse sendConfirmTransactionRequest() throws ExternalServiceException {
		checkInitialization();
		Validator.validateConfirmTransactionRequest(confirmTransactionRequest);
		try {
			// The encrypted body carries only merchantId and orderId, both taken from
			// confirmTransactionRequest.
			String data = DatatypeConverter.printHexBinary(encoder.getSymmetricKeyEncryptedData(prepareConfirmTransactionRequestJson(confirmTransactionRequest).getBytes()));
			HttpResponse response = RequestSender.sendRequest(getRpgUrl(Constants.CONFIRM_TRANSACTION_API), getEncodedRequestString(data));
			handleExternalException(response);			
			return prepareConfirmTransactionResponseFromJson(response.getResponseBody());
		} catch (ExternalServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new RequestSendFailure(e);
		}
	}

	public CancelTransactionResponse sendCancelTransactionRequest() throws ExternalServiceException {

		checkInitialization();
		// Normalizes the date before validation, so the validator sees the rewritten trDateTime.
		checkAndUpdateTrDateTime(cancelTransactionRequest);
		Validator.validateCancelTransactionRequest(cancelTransactionRequest);
		try {
			String data = DatatypeConverter.printHexBinary(encoder.getSymmetricKeyEncryptedData(prepareCancelTransactionRequestJson(cancelTransactionRequest).getBytes()));
			HttpResponse response = RequestSender.sendRequest(getRpgUrl(Constants.CANCEL_TRANSACTION_API), getEncodedRequestString(data));
			handleExternalException(response);
			return prepareCancelTransactionResponseFromJson(response.getResponseBody());
		} catch (ExternalServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new RequestSendFailure(e);
		}
	}

	/**
	 * A null value is left for the validator to judge. A value of the old length is parsed with
	 * the old pattern and reformatted in the current one. Any length matching neither constant is
	 * rejected, while a value of the current length has only its length checked.
	 */
	private void checkAndUpdateTrDateTime(CancelTransactionRequest cancelTransactionRequest) {

		String trDateTime = cancelTransactionRequest.getTrDateTime();

		if (trDateTime == null) {
			return;
		}

		if (trDateTime.length() == Constants.TR_DATE_TIME_LENGTH_OLD) {
			try {
				// SimpleDateFormat is lenient by default, so out-of-range fields roll over instead
				// of failing; a month of 13 becomes January of the next year. Only text that
				// cannot be parsed at all reaches the catch.
				Date date = new SimpleDateFormat(Constants.TR_DATE_TIME_FORMAT_OLD).parse(trDateTime);
				String newTrDateTime = new SimpleDateFormat(Constants.TR_DATE_TIME_FORMAT).format(date);
				cancelTransactionRequest.setTrDateTime(newTrDateTime);
			} catch (java.text.ParseException e) {
				throw new InvalidOrderRequest("Transaction Date Time must be in yyyyMMddHHmmss format.");
			}
		} else if (trDateTime.length() != Constants.TR_DATE_TIME_LENGTH) {
			throw new InvalidOrderRequest("Transaction Date Time length must be in 12 or 14");
		}
	}

	private String getRpgUrl(String api) {

		String url = "";

		// A non-null rpg.server.url system property overrides environmentType: a property value P
		// yields P, then RPG_CONTEXT_PATH, then the api path. An environment other than DEV, DEV3
		// or PROD falls to the default branch and yields an empty string.
		if (System.getProperty("rpg.server.url") != null) {
			return System.getProperty("rpg.server.url").concat(Constants.RPG_CONTEXT_PATH).concat(api);
		}

		switch (environmentType) {

		case DEV:
			url = Constants.RPG_SERVER_URL_DEV.concat(Constants.RPG_CONTEXT_PATH).concat(api);
			break;

		case DEV3:
			url = Constants.RPG_SERVER_URL_DEV3.concat(Constants.RPG_CONTEXT_PATH).concat(api);
			break;
			
		case PROD:
			url = Constants.RPG_SERVER_URL_PROD.concat(Constants.RPG_CONTEXT_PATH).concat(api);
			break;

		default:
			break;
		}

		return url;
	}

	private String getLinkUrlFromOrderResponse(String linkUrl) {
		return linkUrl;
	}

	private String getRpgKmUrl(String api) {

		String url = "";

		// Same lookup order as getRpgUrl, but reads the rpg.km.server.url property and appends the
		// api path directly, with no context path.
		if (System.getProperty("rpg.km.server.url") != null) {
			return System.getProperty("rpg.km.server.url").concat(api);
		}

		switch (environmentType) {
		case DEV:
			url = Constants.RPG_KM_SERVER_URL_DEV.concat(api);
			break;

		case DEV3:
			url = Constants.RPG_KM_SERVER_URL_DEV3.concat(api);
			break;
			
		case PROD:
			url = Constants.RPG_KM_SERVER_URL_PROD.concat(api);
			break;

		default:
			break;
		}

		return url;
	}

	/**
	 * Checks the encoder first, so a missing init is reported even when merchantId is also unset.
	 * RequestSendFailure is unchecked here, so callers need not declare it.
	 */
	private void checkInitialization() {
		if (encoder == null) {
			throw new RequestSendFailure("Initialization is not complete.");
		}

		if (merchantId == null) {
			throw new RequestSendFailure("Merchant ID is null.");
		}
	}

	/**
	 * Builds the outer JSON for every gateway call. The orderId always comes from orderRequest,
	 * whichever request is being sent.
	 */
	private String getEncodedRequestString(String data) {

		KCJSONObject jsonObject = new KCJSONObject();

		jsonObject.put("merchantId", merchantId);
		jsonObject.put("orderId", orderRequest.getOrderId());
		jsonObject.put("data", data);

		return jsonObject.toJSONString();
	}

	private ErrorResponse prepareErrorResponseFromJson(String jsonString) throws ParseException {
		KCJSONObject jsonObject = (KCJSONObject) KCJSONValue.parseWithException(jsonString);

		ErrorResponse response = new ErrorResponse();

		response.setReason((String) jsonObject.get("reason"));
		response.setMessage((String) jsonObject.get("message"));

		return response;
	}

	private String prepareOrderRequestJson(OrderRequest request) {
		KCJSONObject jsonObject = new KCJSONObject();
		// clientType must be set, since name() is called on it.
		jsonObject.put("clientType", request.getClientType().name());
		jsonObject.put("merchantId", request.getMerchantId());
		jsonObject.put("mallName", request.getMallName());
		jsonObject.put("orderId", request.getOrderId());
		jsonObject.put("amount", request.getAmount());
		jsonObject.put("currencyCode", request.getCurrencyCode());
		jsonObject.put("transactionDate", request.getTransactionDate());
		jsonObject.put("mallReturnUri", request.getMallReturnUri());
		jsonObject.put("productName", request.getProductName());
		jsonObject.put("acquirerMerchantId", request.getAcquirerMerchantId());
		// The acquirer merchant type is sent through getAcquirerMerchantTypeValue rather than as
		// the enum name.
		jsonObject.put("acquirerMerchantType", request.getAcquirerMerchantTypeValue());
		jsonObject.put("acquirerMerchantName", request.getAcquirerMerchantName());
		jsonObject.put("acquirerMerchantBizCode", request.getAcquirerMerchantBizCode());
		jsonObject.put("acquirerAreaCode", request.getAcquirerAreaCode());
		jsonObject.put("aspId", request.getAspId());
		jsonObject.put("brandId", request.getBrandId());
		jsonObject.put("kaId", request.getKaId());

		String json = jsonObject.toJSONString();

		System.out.println(json);

		return json;
	}

	private OrderResponse prepareOrderResponseFromJson(String jsonString) throws ParseException {
		// Every field is cast to String, so a non-string JSON value throws ClassCastException,
		// which sendOrderRequest wraps in RequestSendFailure.
		KCJSONObject jsonObject = (KCJSONObject) KCJSONValue.parseWithException(jsonString);

		OrderResponse response = new OrderResponse();

		response.setLinkUrl((String) jsonObject.get("linkUrl"));
		response.setReferenceId((String) jsonObject.get("referenceId"));
		response.setReason((String) jsonObject.get("reason"));
		response.setMessage((String) jsonObject.get("message"));

		return response;
	}

	private String prepareConfirmTransactionRequestJson(ConfirmTransactionRequest request) {
		KCJSONObject jsonObject = new KCJSONObject();
		jsonObject.put("merchantId", request.getMerchantId());
		jsonObject.put("orderId", request.getOrderId());

		String json = jsonObject.toJSONString();

		System.out.println(json);

		return json;
	}

	private ConfirmTransactionResponse prepareConfirmTransactionResponseFromJson(String jsonString) throws ParseException {
		// Reads the same reason and message fields as the other parsers, plus the approval and
		// amount details of the confirmed transaction.
		KCJSONObject jsonObject = (KCJSONObject) KCJSONValue.parseWithException(jsonString);

		ConfirmTransactionResponse response = new ConfirmTransactionResponse();

		response.setApprovalCode((String) jsonObject.get("approvalCode"));
		response.setDiscountAmount((String) jsonObject.get("discountAmount"));
		response.setPaidAmount((String) jsonObject.get("paidAmount"));
		response.setStatus((String) jsonObject.get("status"));
		response.setTrAmount((String) jsonObject.get("trAmount"));
		response.setTrDateTime((String) jsonObject.get("trDateTime"));
		response.setReason((String) jsonObject.get("reason"));
		response.setMessage((String) jsonObject.get("message"));
		response.setNrNumber((String) jsonObject.get("nrNumber"));


		return response;
	}

	private String prepareCancelTransactionRequestJson(CancelTransactionRequest request) {
		KCJSONObject jsonObject = new KCJSONObject();
		jsonObject.put("merchantId", request.getMerchantId());
		jsonObject.put("orderId", request.getOrderId());
		// This is the trDateTime after checkAndUpdateTrDateTime may have rewritten it into the
		// current format.
		jsonObject.put("trDateTime", request.getTrDateTime());
		jsonObject.put("approvalCode", request.getApprovalCode());
		jsonObject.put("trAmount", request.getTrAmount());
		jsonObject.put("cancelAmount", request.getCancelAmount());

		String json = jsonObject.toJSONString();

		System.out.println(json);

		return json;
	}

	private CancelTransactionResponse prepareCancelTransactionResponseFromJson(String jsonString) throws ParseException {

		KCJSONObject jsonObject = (KCJSONObject) KCJSONValue.parseWithException(jsonString);

		CancelTransactionResponse response = new CancelTransactionResponse();

		response.setStatus((String) jsonObject.get("status"));
		response.setReason((String) jsonObject.get("reason"));
		response.setMessage((String) jsonObject.get("message"));
		response.setNrNumber((String) jsonObject.get("nrNumber"));

		return response;
	}

	private String prepareBillKeyRequestJson(BillKeyRequest billKeyRequest) {
		KCJSONObject jsonObject = new KCJSONObject();
		// As with the order JSON, clientType must be non-null because name() is called on it.
		jsonObject.put("clientType", billKeyRequest.getClientType().name());
		jsonObject.put("merchantId", billKeyRequest.getMerchantId());
		jsonObject.put("mallName", billKeyRequest.getMallName());
		jsonObject.put("orderId", billKeyRequest.getOrderId());
		jsonObject.put("amount", billKeyRequest.getAmount());
		jsonObject.put("buyerEmail", billKeyRequest.getBuyerEmail());
		jsonObject.put("buyerName", billKeyRequest.getBuyerName());
		jsonObject.put("buyerTel", billKeyRequest.getBuyerTel());
		jsonObject.put("cardPw", billKeyRequest.getCardPw());
		jsonObject.put("cvc", billKeyRequest.getCvc());
		jsonObject.put("expDate", billKeyRequest.getExpDate());
		jsonObject.put("mallReserved", billKeyRequest.getMallReserved());
		jsonObject.put("token", billKeyRequest.getToken());

		return jsonObject.toJSONString();
	}

	private String prepareBillKeyTransactionRequestJson(BillKeyTransactionRequest billKeyTransactionRequest) {
		KCJSONObject jsonObject = new KCJSONObject();

		jsonObject.put("billKey", billKeyTransactionRequest.getBillKey());
		jsonObject.put("merchantId", billKeyTransactionRequest.getMerchantId());
		// The order ID goes under merchantOrderId here, not orderId.
		jsonObject.put("merchantOrderId", billKeyTransactionRequest.getMerchantOrderId());
		jsonObject.put("amount", billKeyTransactionRequest.getAmount());
		jsonObject.put("buyerEmail", billKeyTransactionRequest.getBuyerEmail());
		jsonObject.put("buyerName", billKeyTransactionRequest.getBuyerName());
		// The buyerTel key is filled from getBuyerTell.
		jsonObject.put("buyerTel", billKeyTransactionRequest.getBuyerTell());
		jsonObject.put("cardInterest", billKeyTransactionRequest.getCardInterest());
		jsonObject.put("cardQuota", billKeyTransactionRequest.getCardQuota());
		jsonObject.put("mallReserved", billKeyTransactionRequest.getMallReserved());

		return jsonObject.toJSONString();
	}

	private BillKeyResponse prepareBillKeyResponseFromJson(String jsonString) throws ParseException {
		KCJSONObject jsonObject = (KCJSONObject) KCJSONValue.parseWithException(jsonString);

		BillKeyResponse response = new BillKeyResponse();

		// The bill key result is read from the uppercase BID field; the String casts behave as in
		// the other response parsers.
		response.setBID((String) jsonObject.get("BID"));
		response.setAuthDate((String) jsonObject.get("authDate"));
		response.setCardCI((String) jsonObject.get("cardCI"));
		response.setMallReserved((String) jsonObject.get("mallReserved"));
		response.setReason((String) jsonObject.get("reason"));
		response.setMessage((String) jsonObject.get("message"));

		return response;
	}

    /**
     * Must be called before sendBillKeyTransactionRequest, which reads this field directly.
     */
    public void setBillKeyTransactionRequest(BillKeyTransactionRequest billKeyTransactionRequest) {
        this.billKeyTransactionRequest = billKeyTransactionRequest;
    }

	/**
	 * For merchant who uses Payco
	 */
	public static final String ACQUIRER_MERCHANT_TYPE_PAYCO = "4";
}
