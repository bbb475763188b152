package com.bradavio.lib.remotepayment.model;

/**
 * The per-order key from the key server, as hex digits.
 */
public class MerchantKeyGenerationResponse {

    /**
     * Two hex digits per key byte, e.g. 32 digits for a 16-byte key.
     */
    private String merchantKey;

    public String getMerchantKey() {
        return merchantKey;
    }

    public void setMerchantKey(String merchantKey) {
        this.merchantKey = merchantKey;
    }
}
