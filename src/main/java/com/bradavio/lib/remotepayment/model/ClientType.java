package com.bradavio.lib.remotepayment.model;

/**
 * Caller can be PC/mobile web/mobile apps.
 * 
 */
public enum ClientType {
	/**
	 * The validators only require that some type is set; they never check which one.
	 */
	PC_WEB, MOBILE_WEB, MOBILE_APP, WALLET_WEB_VIEW
}
