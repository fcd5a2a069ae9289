package com.mediatek.lbs.em2.ui;

/**
 * Helper that always throws, with both ints printed as numbers.
 */
public final class LbsAgps$$ExternalSyntheticBUOutline2 {
    /**
     * For example, ("m ", 3, 4) gives "m 3 4".
     */
    public static /* synthetic */ void m(String message, int i, int i2) {
        throw new RuntimeException(new StringBuilder(message).append(i).append(" ").append(i2).toString());
    }
}
