package com.branevex;

/**
 * Enum for the charge a pair of Polarity Gloves gives a mob.
 */
public enum ChargeType {
    GLOVE_POSITIVE,
    GLOVE_NEGATIVE;

    public boolean isPositive() {
        return this == GLOVE_POSITIVE;
    }
}
