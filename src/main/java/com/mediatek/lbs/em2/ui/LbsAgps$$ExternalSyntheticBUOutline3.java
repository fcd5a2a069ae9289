package com.mediatek.lbs.em2.ui;

/**
 * Helper that always throws a RuntimeException carrying the message unchanged.
 */
public final class LbsAgps$$ExternalSyntheticBUOutline3 {
    public static /* synthetic */ void m(String message) {
        throw new RuntimeException(message);
    }
}
