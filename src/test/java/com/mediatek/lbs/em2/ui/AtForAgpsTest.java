/*
 * Launches AtForAgps with an AGPSD_AP extra and checks what agpsd records. The value 3 sets
 * emulator mode at once and sends the case two seconds of main-looper time later. Closing early
 * drops the case, other values or no extra send nothing, and without agpsd the activity stays open
 * and not ready.
 */
package com.mediatek.lbs.em2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import standin.AgpsdStandIn;
import standin.ShadowLocalSocket;

@RunWith(RobolectricTestRunner.class)
public class AtForAgpsTest {
    @After
    public void tearDown() {
        ShadowLocalSocket.reset();
    }

    /**
     * A null ap launches without the extra; setup drives the activity to resumed before delivery
     * is awaited.
     */
    private static AtForAgps start(Integer ap) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtForAgps.class);
        if (ap != null) {
            intent.putExtra("AGPSD_AP", ap);
        }
        AtForAgps activity = Robolectric.buildActivity(AtForAgps.class, intent).setup().get();
        ShadowLocalSocket.awaitDelivered();
        return activity;
    }

    private static void idleFor(long millis) {
        // Advances the paused main looper's clock, so delayed messages that fall due by then run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        ShadowLocalSocket.awaitDelivered();
    }

    @Test
    public void caseStartsEmulatorModeThenRunsTheCaseTwoSecondsLater() {
        AgpsdStandIn agpsd = AgpsdStandIn.start();
        start(3);
        assertEquals(1, agpsd.emulatorMode);
        // 1900 ms is still short of the delay; the next 100 ms reaches exactly 2000, when the case
        // is sent.
        idleFor(1900);
        assertTrue(agpsd.testCases.isEmpty());
        idleFor(100);
        assertEquals(Arrays.asList(3), agpsd.testCases);

        // Closed within the two seconds: its case is dropped.
        Intent closed = new Intent(RuntimeEnvironment.getApplication(), AtForAgps.class)
                .putExtra("AGPSD_AP", 5);
        // The activity is destroyed before any looper time passes, so its delayed case 5 never
        // reaches agpsd.
        Robolectric.buildActivity(AtForAgps.class, closed).setup().destroy();
        idleFor(3000);
        assertEquals(Arrays.asList(3), agpsd.testCases);
    }

    @Test
    public void otherNumbersSendNothingAndWithoutAgpsdItStaysOpen() {
        AgpsdStandIn agpsd = AgpsdStandIn.start();
        start(9);
        start(null);
        idleFor(3000);
        assertEquals(-1, agpsd.emulatorMode);
        assertTrue(agpsd.testCases.isEmpty());

        agpsd.stop();
        // agpsd is stopped, so the activity never becomes ready and does not finish itself.
        AtForAgps activity = start(3);
        idleFor(3000);
        assertFalse(activity.mReady);
        assertFalse(activity.isFinishing());
    }
}
