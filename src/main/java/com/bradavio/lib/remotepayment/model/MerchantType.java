/*
 * Links merchant types to their code strings, with NONE standing for an absent code so callers get
 * a constant instead of null.
 */
package com.bradavio.lib.remotepayment.model;

import java.util.HashMap;
import java.util.Map;

public enum MerchantType {
    PAYCO("4"),
    NONE(null); // create this to remove hassle of null checking

    String value;

    private static Map<String, MerchantType> valueToEnum = new HashMap<>();

    static {
        for (MerchantType merchantType : MerchantType.values()) {
            valueToEnum.put(merchantType.value, merchantType);
        }
    }

    MerchantType(String value) {
        this.value = value;
    }

    /**
     * Resolves by switch: null gives NONE, "4" gives PAYCO, and any other text, an empty string
     * included, throws IllegalArgumentException.
     */
    public static MerchantType getByValue(String value) {
        if (value == null) {
            return NONE;
        }
        switch (value) {
            case "4":
                return PAYCO;
            default: throw new IllegalArgumentException("Invalid merchant type " + value);
        }
    }

    /**
     * Compares by identity, so NONE and null both give false.
     */
    public static boolean isPayco(MerchantType merchantType) {
        return merchantType == PAYCO;
    }

    public String getValue() {
        return value;
    }
}
