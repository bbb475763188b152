/*
 * Holds fixed settings for the remote payment client: required or bounded field lengths, date
 * patterns, the symmetric cipher name, and gateway base addresses with API paths.
 */
package com.bradavio.lib.remotepayment;

interface Constants {
    //=====================================CONSTANTS===========================================
    int MERCHANT_ID_LENGTH = 15;
    int APPROVAL_CODE_LENGTH = 6;
    int AMOUNT_MIN_LENGTH = 1;
    int AMOUNT_MAX_LENGTH = 12;
    int MALL_NAME_MIN_LENGTH = 1;
    int MALL_NAME_MAX_LENGTH = 40;
    int CURRENCY_CODE_MIN_LENGTH = 3;
    int CURRENCY_CODE_MAX_LENGTH = 4;
    /**
     * Two-digit-year pattern; its length constant of 12 matches the pattern's character count, as
     * 14 does for the four-digit-year pattern below.
     */
    String TR_DATE_TIME_FORMAT = "yyMMddHHmmss";
    int TR_DATE_TIME_LENGTH = 12;
    String TR_DATE_TIME_FORMAT_OLD = "yyyyMMddHHmmss";
    int TR_DATE_TIME_LENGTH_OLD = 14;
    String EXP_DATE_TIME_FORMAT = "yyMM";
    /**
     * A bare algorithm name, with no mode or padding in it.
     */
    String SECRET_KEY_ALGORITHM = "AES";
    //=====================================URL===============================================
    String RPG_SERVER_URL_DEV = "http://10.30.210.121:10060";
    String RPG_KM_SERVER_URL_DEV = "http://10.30.210.121:10700";
    String RPG_SERVER_URL_DEV3 = "http://203.0.113.28:10060";
    String RPG_KM_SERVER_URL_DEV3 = "http://203.0.113.28:10700";
    String RPG_SERVER_URL_PROD = "https://rpg.gateway.example:11445";
    String RPG_KM_SERVER_URL_PROD = "https://rpgkm.gateway.example:11446";
    String RPG_CONTEXT_PATH = "/remote-payment-gateway-server-1.0";
    String ORDER_REQUEST_API = "/api/v2/request-order";
    String BILL_KEY_REQUEST_API = "/api/v2/gen-bill-key";
    String BILL_KEY_TRANSACTION_API = "/api//bill-key-transaction-request";
    String CONFIRM_TRANSACTION_API = "/api/v2/confirm-payment";
    String CANCEL_TRANSACTION_API = "/api/v2/cancel/online";
    String MERCHANT_KEY_GENERATION_URL = "/api/generate-merchant-key";
}
