/*
 * Drives the LbsGps tab inside a plain FragmentActivity under Robolectric, with location updates
 * supplied by ShadowGnssLocationManager. Each test clicks the tab's views and then checks three
 * things: the views' text, the listeners and commands the shadow recorded, and the static
 * reference position. fix advances the looper clock before each simulated location. waitFor polls
 * the main looper for work that the tab's own threads post there. tearDown destroys the activity
 * and zeroes the static reference so that later tests start from zero.
 */
package com.mediatek.lbs.em2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

import standin.ShadowGnssLocationManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGnssLocationManager.class)
public class LbsGpsTest {
    /**
     * Kept so that tearDown can destroy the activity the fragment lives in.
     */
    private ActivityController<FragmentActivity> mController;
    private FragmentActivity mActivity;
    private ShadowGnssLocationManager mGnss;

    @Before
    public void setUp() {
        mController = Robolectric.buildActivity(FragmentActivity.class).setup();
        mActivity = mController.get();
        // commitNow adds the tab synchronously, so its views exist when the first findViewById
        // runs.
        mActivity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new LbsGps()).commitNow();
        // The @Config shadow replaces the location service's shadow, so extract returns the object
        // whose commands, extras and listeners the tests read.
        mGnss = Shadow.extract(mActivity.getSystemService(Context.LOCATION_SERVICE));
    }

    @After
    public void tearDown() {
        mController.destroy();
        // mRefLat and mRefLng are static on LbsGps and outlive the activity, so without zeroing
        // them the dialog test's 25.0478 and -121.5319 would carry into other tests.
        LbsGps.mRefLat = 0;
        LbsGps.mRefLng = 0;
    }

    private TextView view(int id) {
        return (TextView) mActivity.findViewById(id);
    }

    private String text(int id) {
        return view(id).getText().toString();
    }

    /** A fix 1 s after the last clock reading (the shadow drops fixes closer than minTime). */
    private void fix(double lat, double lng) {
        // In this runner only idleFor moves SystemClock, and the location is stamped after it so
        // that its elapsed time matches the advanced clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        mGnss.simulateLocation(location);
        // Listener callbacks are posted to the main looper, so they reach the views only after
        // this idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until cond holds (work from the tab's threads arrives there). */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // Allows up to 300 rounds of 10 ms, about 3 s of real time, before the final assertion
        // fails.
        for (int i = 0; i < 300 && !cond.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(cond.getAsBoolean());
    }

    @Test
    public void startGpsRunsTimerShowsFirstFixAndTtffAndStopStopsTimer() throws Exception {
        view(R.id.Button_StartGPS).performClick();
        assertEquals("STOP GPS", text(R.id.Button_StartGPS));
        // The timer text comes from the tab's thread in real time, so waiting for it does not move
        // the looper clock.
        waitFor(() -> text(R.id.TextView_Timer).equals("Time: 1 s"));
        // Only idleFor moves the clock: these 500 ms plus the 1 s inside fix make up the 1500 ms
        // TTFF asserted below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        fix(25.5, 121.25);
        assertEquals("TTFF: 1500 ms\nLat: 25.5\nLng: 121.25", text(R.id.TextView_Message));
        fix(26.0, 121.0);
        assertEquals("a later fix keeps the TTFF", "TTFF: 1500 ms\nLat: 26.0\nLng: 121.0",
                text(R.id.TextView_Message));

        view(R.id.Button_StartGPS).performClick();
        assertEquals("START GPS", text(R.id.Button_StartGPS));
        assertTrue(mGnss.getLocationUpdateListeners().isEmpty());
        // The timer thread ends on its own, so the test polls the log under tag LocationEM_Gps for
        // its exit message instead of checking straight away.
        waitFor(() -> ShadowLog.getLogsForTag("LocationEM_Gps").stream()
                .anyMatch(l -> l.msg.equals("GpsTimer stopped")));
        // a new start takes a new timer thread
        view(R.id.Button_StartGPS).performClick();
        // Exactly one listener after the restart shows that the stop removed the old listener and
        // the start added a new one.
        assertEquals(1, mGnss.getLocationUpdateListeners().size());
        fix(1.0, 2.0);
        // The 1 s that fix advances gives a TTFF near 1000 ms, so any four-digit value starting
        // with 10 is accepted.
        assertTrue(text(R.id.TextView_Message).matches("TTFF: 10\\d\\d ms\nLat: 1.0\nLng: 2.0"));
    }

    @Test
    public void eachDeleteModeSendsItsExtras() {
        // Lists the expected extras keys for each popup item index, each set sorted and joined
        // with spaces; item 0 sends no extras at all.
        String[] expected = {"", "ephemeris", "almanac ephemeris iono position time utc", "all",
            "almanac ephemeris", "ephemeris", "time",
            "celldb-info ephemeris epo health iono position rti sadata svdir svsteer utc",
            "celldb-info ephemeris health iono position rti sadata svdir svsteer utc"};
        for (int mode = 0; mode < expected.length; mode++) {
            view(R.id.Button_DeleteMode).performClick();
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(popup).getOnMenuItemClickListener()
                    .onMenuItemClick(popup.getMenu().getItem(mode));
            assertEquals(popup.getMenu().getItem(mode).getTitle().toString(),
                    text(R.id.TextView_DeleteAidingData));
            view(R.id.Button_Delete).performClick();
            // Each round sends exactly one command, so the shadow's command and extras lists can
            // be indexed by mode.
            assertEquals("gps delete_aiding_data", mGnss.commands.get(mode));
            Bundle extras = mGnss.extras.get(mode);
            for (String key : extras.keySet()) {
                // Every key present carries true, so the modes differ only in which keys are
                // present.
                assertTrue(extras.getBoolean(key));
            }
            assertEquals("mode " + mode, expected[mode],
                    String.join(" ", new TreeSet<>(extras.keySet())));
        }
    }

    @Test
    public void stressTestOfTwoLoopsRunsTwoSessionsAndEnds() throws Exception {
        int[] fields = {R.id.EditText_NumOfLoop, R.id.EditText_Delay1, R.id.EditText_Delay2,
            R.id.EditText_Delay3, R.id.EditText_Delay4};
        String[] values = {"2", "0", "0", "30", "0"}; // delay3: a timeout the fix cuts short
        for (int i = 0; i < fields.length; i++) {
            // Index 3 first gets "30s", which fails to parse and makes the first start fail.
            view(fields[i]).setText(i == 3 ? "30s" : values[i]);
        }
        view(R.id.Button_Stress).performClick();
        // A bad number only shows a toast and leaves the stress button unchanged.
        assertEquals("Loops and delays must be numbers", ShadowToast.getTextOfLatestToast());
        assertEquals("START STRESS", text(R.id.Button_Stress));

        view(R.id.EditText_Delay3).setText(values[3]);
        // With this box checked each session begins with a delete, which is why the count below
        // rises by one command per loop.
        view(R.id.checkBox_switchDeleteToFirst).performClick();
        view(R.id.Button_Stress).performClick();
        assertEquals("STOP STRESS", text(R.id.Button_Stress));
        for (int loop = 1; loop <= 2; loop++) {
            String label = "Loop: " + loop;
            // a session runs: delete (the box is checked), start, the fix ends it after delay4
            waitFor(() -> text(R.id.TextView_Loop).equals(label)
                    && text(R.id.TextView_Message).startsWith("GPS started"));
            // Counts one delete command per session so far: 1 in loop 1 and 2 in loop 2.
            assertEquals(loop, mGnss.commands.size());
            // A fix ends the session before delay3 runs out, and its lat and lng equal the loop
            // number.
            fix(loop, loop);
        }
        // After the last loop the stress run stops itself and restores both buttons.
        waitFor(() -> text(R.id.Button_Stress).equals("START STRESS"));
        assertEquals("Loop: 2 (ended)", text(R.id.TextView_Loop));
        assertEquals("START GPS", text(R.id.Button_StartGPS));
        assertTrue(text(R.id.TextView_Message).endsWith("Lat: 2.0\nLng: 2.0"));
    }

    @Test
    public void refPositionSetInDialogIsWhatNiStatisticReadsAndCancelKeepsIt() {
        view(R.id.Button_ChangeRefLatLng).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.EditText_lat)).setText("25.0478");
        ((TextView) dialog.findViewById(R.id.EditText_lng)).setText("-121.5319");
        dialog.findViewById(R.id.Button_ok).performClick();
        // OK with two numbers closes the dialog and writes the statics that LbsNiStatistic reads.
        assertFalse(dialog.isShowing());
        assertEquals(25.0478, LbsGps.mRefLat, 0);
        assertEquals(-121.5319, LbsGps.mRefLng, 0);
        assertEquals("Ref: 25.0478, -121.5319", text(R.id.TextView_RefLatLng));

        view(R.id.Button_ChangeRefLatLng).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Reopening the dialog fills its fields from the current reference.
        assertEquals("25.0478", ((TextView) dialog.findViewById(R.id.EditText_lat)).getText()
                .toString());
        ((TextView) dialog.findViewById(R.id.EditText_lat)).setText("1");
        ((TextView) dialog.findViewById(R.id.EditText_lng)).setText("abc");
        dialog.findViewById(R.id.Button_ok).performClick();
        // One bad field rejects both values, and the dialog stays open so the input can be
        // corrected.
        assertEquals("Latitude and longitude must be numbers", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.Button_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel after a failed OK leaves the earlier reference in place.
        assertEquals(25.0478, LbsGps.mRefLat, 0);
        assertEquals(-121.5319, LbsGps.mRefLng, 0);
    }
}
