package com.mediatek.lbs.em2.ui;

/**
 * Helper that always throws; both ints are printed as booleans, nonzero meaning true.
 */
public final class LbsAgps$$ExternalSyntheticBUOutline1 {
    /**
     * For example, ("m ", 0, 5) gives "m false true".
     */
    public static /* synthetic */ void m(String message, int i, int i2) {
        throw new RuntimeException(new StringBuilder(message).append(i != 0).append(" ").append(i2 != 0).toString());
    }
}
