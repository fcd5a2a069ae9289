/*
 * Exercises LbsNiStatistic while AgpsdStandIn serves the socket and LbsNiMsgReceiver runs. The
 * tests check the yield counters, the distance percentiles and the CSV reports written under
 * /sdcard/NiStatisticReport. Sessions enter either from AgpsdStandIn through the socket or by
 * direct parseMsg calls. Each position lies a given number of metres north of the reference held
 * in LbsGps's statics. Reports are deleted before and after each test so that file counts start at
 * zero.
 */
package com.mediatek.lbs.em2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.location.Location;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import standin.AgpsdStandIn;
import standin.ShadowLocalSocket;

@RunWith(RobolectricTestRunner.class)
public class LbsNiStatisticTest {
    private static final File REPORTS = new File("/sdcard/NiStatisticReport");
    private static final double REF_LAT = 25.0;
    private static final double REF_LNG = 121.0;
    /**
     * Message kinds and protocol codes as passed to parseMsg and sendNiMessage: START and END
     * bracket a session, and an optional POS between them carries its position.
     */
    private static final int POS = 0, START = 2, END = 3, CP = 1, UP = 2;
    private AgpsdStandIn mAgpsd;
    private LbsNiStatistic mTab;

    @Before
    public void setUp() {
        deleteReports();
        // The reference is set before the tab is created, so its label and distances use 25 and
        // 121.
        LbsGps.mRefLat = REF_LAT;
        LbsGps.mRefLng = REF_LNG;
        mAgpsd = AgpsdStandIn.start();
        LbsNiMsgReceiver.start(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        mTab = new LbsNiStatistic();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, mTab).commitNow();
    }

    @After
    public void tearDown() {
        ShadowLocalSocket.reset();
        LbsGps.mRefLat = 0;
        LbsGps.mRefLng = 0;
        deleteReports();
    }

    private static void deleteReports() {
        for (File file : reports()) {
            file.delete();
        }
    }

    private static File[] reports() {
        File[] files = REPORTS.listFiles();
        // listFiles returns null when the directory is missing, and the empty array keeps callers'
        // loops and length checks working.
        return files == null ? new File[0] : files;
    }

    private void idle() {
        ShadowLocalSocket.awaitDelivered();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) mTab.getView().findViewById(id)).getText().toString();
    }

    private void click(int id, int dialogButton) {
        mTab.getView().findViewById(id).performClick();
        // The click opens a confirmation dialog, the given button answers it, and idle lets the
        // resulting socket call finish.
        ShadowAlertDialog.getLatestAlertDialog().getButton(dialogButton).performClick();
        idle();
    }

    /** A position this many metres north of the reference. */
    private static String position(double metres) {
        // Only the latitude changes, so the point lies due north; the trailing 0 fills the third
        // field of the position string.
        return (REF_LAT + metres / 110772.0) + "," + REF_LNG + ",0";
    }

    private static int distance(double metres) {
        float[] results = new float[2];
        Location.distanceBetween(REF_LAT + metres / 110772.0, REF_LNG, REF_LAT, REF_LNG, results);
        // The distance is truncated to an int, so 49.5 m gives 49 and 50.5 m gives 50.
        return (int) results[0];
    }

    private void session(int protocol, String position) {
        // Calling parseMsg directly, without the socket, makes the counters update synchronously.
        mTab.parseMsg(START, protocol, "");
        if (position != null) {
            mTab.parseMsg(POS, protocol, position);
        }
        mTab.parseMsg(END, protocol, "");
    }

    @Test
    public void niSessionsFromAgpsdGiveReportRowsAndCounters() throws Exception {
        assertEquals("25.000000, 121.000000", text(R.id.TextNi_RefLocationValue));
        mTab.getView().findViewById(R.id.toggleButton_NiStatistic).performClick();
        idle();
        // The first click only asks for confirmation, so nothing is enabled yet.
        assertFalse(mAgpsd.config.niStatisticEnable);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE)
                .performClick();
        idle();
        assertFalse(mAgpsd.config.niStatisticEnable);
        assertEquals(0, reports().length);

        click(R.id.toggleButton_NiStatistic, DialogInterface.BUTTON_POSITIVE);
        assertTrue(mAgpsd.config.niStatisticEnable);
        File[] files = reports();
        assertEquals(1, files.length);
        // Enabling creates one report, named with an eight-digit date and a six-digit time, whose
        // first line is a header.
        assertTrue(files[0].getName().matches("E911TEST_\\d{8}_\\d{6}\\.csv"));
        assertTrue(Files.readAllLines(files[0].toPath()).get(0).startsWith("Session count, "));
        mTab.getView().findViewById(R.id.button_Call).performClick();
        assertEquals("com.mediatek.autodialer.AutoDialerActivity", shadowOf(RuntimeEnvironment
                .getApplication()).getNextStartedActivity().getComponent().getClassName());

        mAgpsd.sendNiMessage(START, UP, "");
        mAgpsd.sendNiMessage(POS, UP, position(30));
        mAgpsd.sendNiMessage(END, UP, "");
        idle();
        // The counters read success/failure/total, and a session with a position counts as a
        // success.
        assertEquals("1/0/1", text(R.id.TextNi_YieldRateCountValue));
        mAgpsd.sendNiMessage(START, UP, "");
        mAgpsd.sendNiMessage(END, UP, "");
        idle();
        // The session without a position adds a failure, so the yield is 1 of 2.
        assertEquals("1/1/2", text(R.id.TextNi_YieldRateCountValue));
        assertEquals("50.0%", text(R.id.TextNi_YieldRateValue));
        List<String> rows = Files.readAllLines(files[0].toPath());
        assertEquals(3, rows.size());
        // Each session adds a row holding its index, success flag, running yield, protocol and a
        // mode field. The mode field is MSB when the session has a position and N/A when it has
        // none, and the failed row leaves the distance empty.
        assertTrue(rows.get(1), rows.get(1).matches("1,[^,]+,[^,]+,[^,]+,Y,100\\.0%,UP,MSB,.*"));
        assertTrue(rows.get(1), rows.get(1).contains("," + distance(30) + ","));
        assertTrue(rows.get(2), rows.get(2).matches("2,[^,]+,[^,]+,,N,50\\.0%,UP,N/A,.*"));

        // Turning the setting off needs no dialog.
        mTab.getView().findViewById(R.id.toggleButton_NiStatistic).performClick();
        idle();
        assertFalse(mAgpsd.config.niStatisticEnable);
        click(R.id.button_ClearReports, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, reports().length);

        click(R.id.toggleButton_NiStatistic, DialogInterface.BUTTON_POSITIVE);
        // Removing the fragment while the setting is enabled turns it off in agpsd.
        mTab.getParentFragmentManager().beginTransaction().remove(mTab).commitNow();
        idle();
        assertFalse(mAgpsd.config.niStatisticEnable);
    }

    @Test
    public void cpSessionSucceedsOnlyUnder50mUpWithAnyPosition() {
        click(R.id.toggleButton_NiStatistic, DialogInterface.BUTTON_POSITIVE);
        // CP succeeds at 49 m and fails at 50 m, while an UP session at 500 m still counts as a
        // success.
        session(CP, position(49.5));
        assertEquals(49, distance(49.5));
        assertEquals("1/0/1", text(R.id.TextNi_YieldRateCountValue));
        session(CP, position(50.5));
        assertEquals(50, distance(50.5));
        assertEquals("1/1/2", text(R.id.TextNi_YieldRateCountValue));
        session(UP, position(500));
        assertEquals("2/1/3", text(R.id.TextNi_YieldRateCountValue));
    }

    @Test
    public void distancePercentilesTakeTheFlooredIndexOfTheSortedDistances() {
        click(R.id.toggleButton_NiStatistic, DialogInterface.BUTTON_POSITIVE);
        // 50 sessions 10..500 m in shuffled order: indexes 33, 45, 47, 48 of the sorted list
        for (int i = 0; i < 50; i++) {
            // 7 and 50 share no factor, so i * 7 % 50 visits each of 0..49 once. Every distance
            // from 10 to 500 m therefore appears once, and sorted index k holds 10 * (k + 1) m.
            session(UP, position(10 * (i * 7 % 50 + 1)));
        }
        // Indexes 33, 45, 47 and 48 hold 340, 460, 480 and 490 m, and the view joins them with "/"
        // and a line break.
        assertEquals(distance(340) + "/\n" + distance(460) + "/\n" + distance(480) + "/\n"
                + distance(490), text(R.id.TextNi_DistanceOfFixesValue));
    }
}
