/*
 * Pairs each interest option with an int code. Codes are resolved back to constants through a map
 * filled once when the enum class initialises.
 */
package com.bradavio.lib.remotepayment.model;

import java.util.HashMap;
import java.util.Map;

public enum CardInterest {
    NORMAL(0), INTEREST_FREE(1);

    private int value;
    private static final Map<Integer, CardInterest> MAP_DATABASE_VALUES = new HashMap<>();
    static {
        for (CardInterest cardInterest : CardInterest.values()) {
            MAP_DATABASE_VALUES.put(cardInterest.value, cardInterest);
        }
    }

    /**
     * Returns the matching constant, so 1 gives INTEREST_FREE. Unknown codes and null give null
     * rather than an exception.
     */
    public static  CardInterest getCardInterest(Integer intValue) {
        return MAP_DATABASE_VALUES.get(intValue);
    }

    private CardInterest(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
