/*
 * Hosts the LbsJam tab in a FragmentActivity and checks how it shows scan requests and their
 * acknowledgements. The first test sends a request through ShadowLocalSocket to MnldStandIn and
 * waits for the reply to reach the views. The second test feeds ack strings straight into
 * updateJamRequestAck without any socket. tearDown resets the socket shadow so that no connection
 * carries over between tests.
 */
package com.mediatek.lbs.em2.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import standin.MnldStandIn;
import standin.ShadowLocalSocket;

@RunWith(RobolectricTestRunner.class)
public class LbsJamTest {
    private FragmentActivity mActivity;

    @After
    public void tearDown() {
        // Clears the socket shadow's shared state so the next test starts without leftover
        // connections or deliveries.
        ShadowLocalSocket.reset();
    }

    private LbsJam host() {
        // Each call builds a new activity and stores it for text().
        mActivity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LbsJam jam = new LbsJam();
        mActivity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, jam).commitNow();
        return jam;
    }

    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    @Test
    public void requestShowsMnldAckAndResultForScanTypeThenClears() {
        MnldStandIn.start();
        host();
        mActivity.findViewById(R.id.Button_ScanType).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // findItem looks up the menu item whose id is 2, and that item's label becomes the shown
        // scan type.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(2));
        assertEquals("Type: 2", text(R.id.TextView_ScanType));

        mActivity.findViewById(R.id.Button_JamRequest).performClick();
        // The reply arrives on another thread, so the test waits for delivery and then idles so
        // the posted view updates run.
        ShadowLocalSocket.awaitDelivered();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ACK:OK", text(R.id.TextView_JamRequestAck));
        // The result view shows MnldStandIn's answer unchanged.
        assertEquals("$PMTK838,2,0*33\r\n", text(R.id.TextView_JamResult));

        mActivity.findViewById(R.id.Button_ClearScreen).performClick();
        // Clearing resets the ack label to its bare prefix and empties the result.
        assertEquals("ACK:", text(R.id.TextView_JamRequestAck));
        assertEquals("", text(R.id.TextView_JamResult));
    }

    @Test
    public void ackDigitSetsStatusAndOtherAcksKeepIt() {
        LbsJam jam = host();
        // The rows run in order, and the digit after 837 picks the status. The last three rows
        // hold a non-digit, another command number and null, and each expects the ERROR left by
        // the row before it, so reordering the rows changes what they must expect.
        String[][] cases = {
                {"$PMTK001,837,7*XX", "ACK:UNKNOW"},
                {"$PMTK001,837,4*XX", "ACK:BUSY"},
                {"$PMTK001,837,2*XX", "ACK:ERROR"},
                {"$PMTK001,837,X*XX", "ACK:ERROR"},
                {"$PMTK001,838,3*XX", "ACK:ERROR"},
                {null, "ACK:ERROR"},
        };
        for (String[] c : cases) {
            jam.updateJamRequestAck(c[0]);
            // The input string is the assertion message, so a failing row names itself.
            assertEquals(c[0], c[1], text(R.id.TextView_JamRequestAck));
        }
    }
}
