package com.mediatek.lbs.em2.ui;

/**
 * Helper that always throws; the message gets both values, e.g. ("x [", 1, 2) gives "x [1] [2]".
 */
public final class LbsAgps$$ExternalSyntheticBUOutline0 {
    /**
     * Never returns normally.
     */
    public static /* synthetic */ void m(String message, Object obj, Object obj2) {
        throw new RuntimeException(new StringBuilder(message).append(obj).append("] [").append(obj2).append("]").toString());
    }
}
