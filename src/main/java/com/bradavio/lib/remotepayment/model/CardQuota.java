/*
 * Maps each quota option to a two-character code and looks codes up through a static map built
 * when the enum initialises.
 */
package com.bradavio.lib.remotepayment.model;

import java.util.HashMap;
import java.util.Map;

public enum CardQuota {
    NORMAL("00"), INTEREST_FREE("02");

    private String value;
    private static final Map<String, CardQuota> MAP_DATABASE_VALUES = new HashMap<>();
    static {
        for (CardQuota cardQuota : CardQuota.values()) {
            MAP_DATABASE_VALUES.put(cardQuota.value, cardQuota);
        }
    }

    /**
     * Matches strings exactly, so "02" yields INTEREST_FREE while "2" or null yields null.
     */
    public static CardQuota getCardQuota(String value) {
        return MAP_DATABASE_VALUES.get(value);
    }

    private CardQuota(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
