/*
 * Hosts the LbsAgps fragment in a bare FragmentActivity, against an agpsd started before each test
 * and stopped after it. The tests drive views by clicks, popup picks and edit dialogs, then check
 * both the controls and the config agpsd received. Every helper awaits delivery after acting, so
 * assertions on mAgpsd see the effect of that action. Coverage includes loading settings, SLP
 * templates, bounded inputs with their error toasts, QoP unit switching, a debug toggle, reset to
 * defaults, session start and abort, warning dialogs and debug popups.
 */
package com.mediatek.lbs.em2.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupMenu;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.AgpsdStandIn;
import standin.ShadowLocalSocket;

@RunWith(RobolectricTestRunner.class)
public class LbsAgpsTest {
    /**
     * Tests may change its config before host(), so the fragment shows those values when its view
     * is built.
     */
    private AgpsdStandIn mAgpsd;
    private View mView;

    @Before
    public void setUp() {
        mAgpsd = AgpsdStandIn.start();
    }

    @After
    public void tearDown() {
        mAgpsd.stop();
        ShadowLocalSocket.reset();
    }

    /**
     * Kept so tests can reach the fragment's handler and proxy package name directly.
     */
    private LbsAgps mAgps;

    private void host() {
        // setup brings the activity to resumed, and commitNow attaches the fragment synchronously,
        // so getView is non-null right after.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LbsAgps agps = mAgps = new LbsAgps();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, agps).commitNow();
        mView = agps.getView();
    }

    private <T extends View> T view(int id) {
        // Searches only the fragment's view; dialog views are reached through ShadowDialog
        // instead.
        return mView.findViewById(id);
    }

    private String text(int id) {
        // Only for TextView subclasses; any other view makes the cast fail.
        return ((TextView) view(id)).getText().toString();
    }

    private void click(int id) {
        view(id).performClick();
        ShadowLocalSocket.awaitDelivered();
    }

    private void pick(int showId, int index) {
        click(showId);
        // The click must have shown a popup, since the latest one shown is used. index is the
        // item's 0-based position in its menu.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem item = popup.getMenu().getItem(index);
        // The item listener is called directly with the chosen item, then delivery is awaited.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        ShadowLocalSocket.awaitDelivered();
    }

    /** Opens the edit dialog of the button, types the text and presses OK. */
    private void edit(int buttonId, String input) {
        edit(buttonId, input, R.id.Button_EditButtonOK);
    }

    /** Opens the edit dialog of the button, types the text and presses the dialog's button. */
    private void edit(int buttonId, String input, int dialogButtonId) {
        click(buttonId);
        // Uses the dialog the button click just opened. The text is typed into its EditText before
        // the chosen dialog button is pressed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.EditText_EditButton)).setText(input);
        dialog.findViewById(dialogButtonId).performClick();
        ShadowLocalSocket.awaitDelivered();
    }

    @Test
    public void showsAgpsdSettingsAndSendsEachChange() {
        // Set before host() so the fragment loads them into the checkboxes and the keep-alive
        // label.
        mAgpsd.config.posTechnologyOTDOA = true;
        mAgpsd.config.tcpKeepAlive = 45;
        host();
        assertTrue(((CompoundButton) view(R.id.CheckBox_OTDOA)).isChecked());
        assertFalse(((CompoundButton) view(R.id.CheckBox_AFLT)).isChecked());
        assertEquals("45", text(R.id.TextView_TcpKeepAliveInterval));
        // CP settings stay hidden until RadioButton_Cp is clicked, which also sends protocol 1.
        assertEquals(View.GONE, view(R.id.LinearLayout_CpSettings).getVisibility());

        click(R.id.CheckBox_MSA);
        click(R.id.RadioButton_Cp);
        // The third UT2 item stands for 30, which agpsd receives and the label shows.
        pick(R.id.Button_SuplUt2, 2);
        assertFalse(mAgpsd.config.posTechnologyMSA);
        assertEquals(1, mAgpsd.config.protocol);
        assertEquals(View.VISIBLE, view(R.id.LinearLayout_CpSettings).getVisibility());
        assertEquals(30, mAgpsd.config.suplUt2);
        assertEquals("30", text(R.id.TextView_SuplUt2));
    }

    @Test
    public void slpProfileFromTemplateAndPortBound() {
        host();
        // The second template fills address, port and TLS together, and the same three values
        // reach agpsd's suplProfile.
        pick(R.id.Button_SlpTemplate, 1);
        assertEquals("supl.google.com", text(R.id.TextView_SlpAddr));
        assertEquals("7276", text(R.id.TextView_SlpPort));
        assertFalse(((CompoundButton) view(R.id.CheckBox_Tls)).isChecked());
        assertEquals("supl.google.com:7276", mAgpsd.config.suplProfile.addr + ":"
                + mAgpsd.config.suplProfile.port);
        assertFalse(mAgpsd.config.suplProfile.tls);

        // 65536 is the smallest port rejected: an error toast appears and agpsd keeps 7276. 65535
        // is accepted, so the upper bound is inclusive.
        edit(R.id.Button_SlpPort, "65536");
        assertEquals("ERR: The SLP port value must be less than 65536!!",
                ShadowToast.getTextOfLatestToast());
        assertEquals(7276, mAgpsd.config.suplProfile.port);
        // Non-numeric input gets the generic parameter error instead of the range message.
        edit(R.id.Button_SlpPort, "abc");
        assertEquals("ERR: Parameters error!!", ShadowToast.getTextOfLatestToast());
        edit(R.id.Button_SlpPort, "65535");
        assertEquals(65535, mAgpsd.config.suplProfile.port);
        assertEquals("65535", text(R.id.TextView_SlpPort));
    }

    @Test
    public void qopKBoundUnitSwitchAndDebugToggle() {
        host();
        // 101 is rejected, so qopHacc keeps its starting 20. 100 is then accepted, so 100 is the
        // inclusive top.
        edit(R.id.Button_HAcc, "101");
        assertEquals("ERR: The K-value must be less than 100!!",
                ShadowToast.getTextOfLatestToast());
        assertEquals(20, mAgpsd.config.qopHacc);
        edit(R.id.Button_HAcc, "100");
        assertEquals(100, mAgpsd.config.qopHacc);

        // K 100 and 20 are 137796 m and 57 m; 100 m is K 25.
        click(R.id.RadioButton_Meter);
        assertEquals("137796", text(R.id.TextView_HAcc));
        assertEquals("57", text(R.id.TextView_VAcc));
        edit(R.id.Button_HAcc, "100");
        assertEquals(25, mAgpsd.config.qopHacc);
        // Only the edited field is sent; the vertical value stays at K 20.
        assertEquals(20, mAgpsd.config.qopVacc);
        // Switching back to K-value mode shows the stored K-values unchanged.
        click(R.id.RadioButton_KValue);
        assertEquals("25", text(R.id.TextView_HAcc));
        assertEquals("20", text(R.id.TextView_VAcc));

        assertEquals(View.GONE, view(R.id.LinearLayout_Debug).getVisibility());
        // Entering this value in the delay dialog toggles debug mode. The first entry shows the
        // debug layout and turns the mode on, and the same entry again hides the layout and turns
        // the mode off.
        edit(R.id.Button_Delay, "36466");
        assertEquals(View.VISIBLE, view(R.id.LinearLayout_Debug).getVisibility());
        assertTrue(LbsUtility.isDebugModeEnabled(RuntimeEnvironment.getApplication()));
        edit(R.id.Button_Delay, "36466");
        assertEquals(View.GONE, view(R.id.LinearLayout_Debug).getVisibility());
        assertFalse(LbsUtility.isDebugModeEnabled(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void resetToDefaultRestoresControls() {
        host();
        click(R.id.CheckBox_EnableAgps);
        // Both changes reach agpsd at once; the reset below is then checked on the controls only.
        edit(R.id.Button_SlpAddr, "slp.example");
        assertFalse(mAgpsd.config.agpsEnabled);
        assertEquals("slp.example", mAgpsd.config.suplProfile.addr);

        click(R.id.Button_Reset2Default);
        assertTrue(((CompoundButton) view(R.id.CheckBox_EnableAgps)).isChecked());
        // The address label returns to the default profile's address, and the EnableAgps box is
        // checked again.
        assertEquals(AgpsdStandIn.defaults().suplProfile.addr, text(R.id.TextView_SlpAddr));
    }

    @Test
    public void editDialogsCheckTheirBoundsAndSendAddresses() {
        host();
        edit(R.id.Button_TcpKeepAlive, "120");
        assertEquals(120, mAgpsd.config.tcpKeepAlive);
        // 101 is refused with its own message and the default 90 stays; 100 is accepted as the top
        // value.
        edit(R.id.Button_LppeCrowdSource, "101");
        assertEquals("ERR: The Lppe Crowd Source Confident must be less than 100!!",
                ShadowToast.getTextOfLatestToast());
        assertEquals(90, mAgpsd.config.lppeCrowdSourceConfident);
        edit(R.id.Button_LppeCrowdSource, "100");
        assertEquals(100, mAgpsd.config.lppeCrowdSourceConfident);

        // These ids are checkboxes: clicking an unchecked one opens the edit dialog, and OK
        // enables the option with the typed text.
        edit(R.id.CheckBox_ExternalAddr, "ext.example");
        edit(R.id.CheckBox_MlcNumber, "+1234");
        assertTrue(mAgpsd.config.externalAddrEnable);
        assertEquals("ext.example", mAgpsd.config.externalAddr);
        assertEquals("+1234", text(R.id.TextView_MlcNumber));
        // Unchecking disables the option but leaves the stored number as it was.
        click(R.id.CheckBox_MlcNumber);
        assertFalse(mAgpsd.config.mlcNumberEnable);
        assertEquals("+1234", mAgpsd.config.mlcNumber);

        // Cancel keeps the shown value, and agpsd gets that value, not the cancelled text.
        edit(R.id.CheckBox_MlcNumber, "999", R.id.Button_EditButtonCancel);
        assertTrue(mAgpsd.config.mlcNumberEnable);
        assertEquals("+1234", mAgpsd.config.mlcNumber);
        // The box is checked, so this click unchecks it. The cancelled edit that follows
        // re-enables it with the old address.
        click(R.id.CheckBox_ExternalAddr);
        edit(R.id.CheckBox_ExternalAddr, "other.example", R.id.Button_EditButtonCancel);
        assertTrue(mAgpsd.config.externalAddrEnable);
        assertEquals("ext.example", mAgpsd.config.externalAddr);
    }

    @Test
    public void periodicAndAreaEventSessionsStartAndStop() {
        host();
        // Start and abort each flip agpsd's periodic flag right after the click.
        click(R.id.Button_PeriodicStart);
        assertTrue(mAgpsd.periodicRunning);
        click(R.id.Button_PeriodicAbort);
        assertFalse(mAgpsd.periodicRunning);
        // With Leave selected, starting an area session records type 3; abort sets it back to -1.
        click(R.id.RadioButton_Leave);
        click(R.id.Button_AreaStart);
        assertEquals(3, mAgpsd.areaEventType);
        click(R.id.Button_AreaAbort);
        assertEquals(-1, mAgpsd.areaEventType);
    }

    @Test
    public void resetAgpsdConfirmationsAndWarnings() {
        host();
        click(R.id.Button_ResetAgpsd);
        // The reset reaches agpsd right after the click, counted once.
        assertEquals(1, mAgpsd.resetCount);

        // The first click sets noSensitiveLog at once. The second asks for confirmation, and only
        // the positive button re-checks the box and clears the flag.
        click(R.id.CheckBox_LogSensitiveData);
        assertTrue(mAgpsd.config.noSensitiveLog);
        click(R.id.CheckBox_LogSensitiveData);
        AlertDialog log = ShadowAlertDialog.getLatestAlertDialog();
        log.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work the dialog posted to the main looper before delivery is awaited.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowLocalSocket.awaitDelivered();
        assertTrue(((CompoundButton) view(R.id.CheckBox_LogSensitiveData)).isChecked());
        assertFalse(mAgpsd.config.noSensitiveLog);

        // Enabling UDP is sent at once and also shows a warning toast.
        click(R.id.Button_UdpEnable);
        assertTrue(mAgpsd.config.udpEnable);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("WARNING: after you enable UDP"));

        // Message 0 on the fragment's handler makes it show the proxy dialog. Its positive button
        // opens app-details settings for mGnssProxyPackageName.
        mAgps.mHandler.sendEmptyMessage(0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog proxy = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("MTK Non-Framework LBS", shadowOf(proxy).getTitle().toString());
        proxy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI's scheme-specific part carries the package name.
        assertEquals(mAgps.mGnssProxyPackageName, settings.getData().getSchemeSpecificPart());
    }

    @Test
    public void debugPopupsRunTheirTests() {
        host();
        // Item 2 sends an NI request with id 12345 and five data bytes. Item 1 runs an automatic
        // test after which tcpKeepAlive and agpsEnabled are back to their defaults.
        pick(R.id.Button_TriggerTest, 2);
        assertEquals(12345, mAgpsd.niRequestId);
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, mAgpsd.niRequestData);
        pick(R.id.Button_TriggerTest, 1);
        assertEquals(AgpsdStandIn.defaults().tcpKeepAlive, mAgpsd.config.tcpKeepAlive);
        assertTrue("the auto UT restores what it changed", mAgpsd.config.agpsEnabled);
        pick(R.id.Button_TestButton, 3);
        // Item 3 of the test-button popup reaches agpsd as test button 3.
        assertEquals(Arrays.asList(3), mAgpsd.testButtons);
    }
}
