/*
 * Builds the AGPS settings screen, which is only set up when an AgpsInterface can be opened in
 * onCreate. In that case onViewCreated binds every control to its listener, fills the controls
 * from the AgpsConfig that agpsd returns, and checks whether the GNSS proxy app holds the fine
 * location permission. Changes go back through listener objects built with this fragment, while
 * updateSuplProfile and updateQoP read the text views and send their values to the interface.
 * Visibility and enabled states come from the controls' own checked states through
 * setLayoutDependency, so it has to run after they change. A small self-test writes settings,
 * reads them back, compares and restores.
 */
package com.mediatek.lbs.em2.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.mediatek.lbs.em2.utils.AgpsConfig;
import com.mediatek.lbs.em2.utils.AgpsInterface;
import com.mediatek.lbs.em2.utils.AgpsXml;
import com.mediatek.lbs.em2.utils.SuplProfile;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The AGPS tab: shows agpsd's settings in its controls and sends each change through
 * AgpsInterface. Nothing is set up unless an AgpsInterface could be opened.
 */
public class LbsAgps extends Fragment {
    /**
     * Titles of the test-button menu; initUI gives each item the index of its title as item id, so
     * id 0 is test1 and id 8 is test9, and reordering the array renumbers the items.
     */
    private static final int[] TEST_BUTTON_STRINGS = {R.string.test1, R.string.test2,
            R.string.test3, R.string.test4, R.string.test5, R.string.test6, R.string.test7,
            R.string.test8, R.string.test9};

    /**
     * Becomes true only after an AgpsInterface was built in onCreate and false again in onDestroy;
     * onCreateView, onViewCreated and onDestroy check it because without it mAgpsInterface, mXml,
     * mPackageManager and mHandler stay null.
     */
    protected boolean mAgpsdExisted = false;
    /**
     * Null when onCreate could not reach agpsd; every settings read and write in this class goes
     * through it.
     */
    AgpsInterface mAgpsInterface;
    /**
     * Read only in initUI, for the SUPL profile list that fills the SLP template menu.
     */
    AgpsXml mXml;
    /**
     * Used by checkProxyPermission to test whether the proxy package is installed and whether it
     * holds the fine location permission.
     */
    PackageManager mPackageManager;
    /** The non-framework LBS app, which needs the location permission for NI tests. */
    String mGnssProxyPackageName = "com.mediatek.nonframeworklbs";
    /**
     * Receives the message with what 0 that checkProxyPermission queues; onDestroy removes any
     * such message still waiting.
     */
    LbsAgpsProxyPermissionHandler mHandler;
    /** Accuracies are shown as K-values when true, in metres otherwise. */
    boolean mIsKValueUnit = true;

    /**
     * Every control field below is assigned in initUI and stays null until onViewCreated has run
     * it, so no code may read one before the view exists or when agpsd was not reached.
     */
    CheckBox mCheckBoxEnableAgps, mCheckBoxMSA, mCheckBoxMSB, mCheckBoxAuto, mCheckBoxAFLT,
            mCheckBoxECID, mCheckBoxOTDOA, mCheckBoxLPP, mCheckBoxCertVerify,
            mCheckBoxCertFromSdcard, mCheckBoxUdpEnable, mCheckBoxTls, mCheckBoxUpLppIn2g3gDisable,
            mCheckBoxUpRrlpIn4gDisable, mCheckBoxUpSiDisable, mCheckBoxLppeUpEnable,
            mCheckBoxLppeUpWlanEnable, mCheckBoxLppeUpSrnEnable, mCheckBoxLppeUpSensorEnable,
            mCheckBoxLppeUpDbhEnable, mCheckBoxSuplApnEnable, mCheckBoxSyncToSlp,
            mCheckBoxImsiEnable, mCheckBoxAutoProfileEnable, mCheckBoxAospProfileEnable,
            mCheckBoxNlpSettings2SuplEnable, mCheckBoxExternalAddr, mCheckBoxMlcNumber,
            mCheckBoxCpAutoReset, mCheckBoxEpcMolrPduEnable, mCheckBoxLppeCpEnable,
            mCheckBoxLppeCpWlanEnable, mCheckBoxLppeCpSrnEnable, mCheckBoxLppeCpSensorEnable,
            mCheckBoxLppeCpDbhEnable, mCheckBoxNiAllow, mCheckBoxRoamingAllow,
            mCheckBoxAllowNiForGpsOffEnable, mCheckBoxSupl2File, mCheckBoxLogSensitiveData,
            mCheckBoxLbsLogEnable, mCheckBoxE911GpsIconEnable, mCheckBoxIngoreSiForE911,
            mCheckBoxPrivacyOverrideEnable, mCheckBoxSib8Sib16Enable, mCheckBoxDefaultNlpEnable,
            mCheckBoxAospPosModeEnable, mCheckBoxForceOtdoaAssistEnable,
            mCheckBoxLppeHideWifiBtStatus, mCheckBoxLppeNetworkLocationDisable,
            mCheckBoxGpsSatelliteEnable, mCheckBoxAgpsEnable, mCheckBoxGlonassSatelliteEnable,
            mCheckBoxAglonassEnable, mCheckBoxBeidouSatelliteEnable, mCheckBoxAbeidouEnable,
            mCheckBoxGalileoSatelliteEnable, mCheckBoxAgalileoEnable, mCheckBoxAqzssEnable,
            mCheckBoxAb1cEnable, mCheckBoxAnavicEnable;
    /**
     * Radio buttons stand for the numeric codes that applyAgpsConfigToUI compares against, such as
     * protocol 0 for Up and 1 for Cp; a config value with no button leaves every button of its
     * group unchecked.
     */
    RadioButton mRadioButtonUp, mRadioButtonCp, mRadioButtonWcdmaPrefer, mRadioButtonCdmaForce,
            mRadioButtonMsa, mRadioButtonMsb, mRadioButtonNoPref, mRadioButtonSupl1,
            mRadioButtonSupl2, mRadioButtonTls10, mRadioButtonTls11, mRadioButtonTls12,
            mRadioButtonTls13, mRadioButtonInside, mRadioButtonOutside,
            mRadioButtonLeave, mRadioButtonKValue, mRadioButtonMeter, mRadioButtonLocationEstimate,
            mRadioButtonAssistanceData, mRadioButtonIpv4, mRadioButtonIpv6;
    /**
     * Text views hold settings as decimal or address text; updateSuplProfile and updateQoP parse
     * some of them with Integer.parseInt, so those must hold integers when the update runs.
     */
    TextView mTextViewSuplVerMinor, mTextViewSuplVerSerInd, mTextViewSlpAddr, mTextViewSlpPort,
            mTextViewSuplUt2, mTextViewSuplUt3, mTextViewTcpKeepAliveInterval, mTextViewHAcc,
            mTextViewVAcc, mTextViewLocationAge, mTextViewDelay, mTextViewExternalAddr,
            mTextViewMlcNumber, mTextViewLppeCrowdSourceConfident;
    /**
     * Sections that setLayoutDependency and enableDebugMode switch between VISIBLE and GONE.
     */
    LinearLayout mLinearLayoutDebug, mLinearLayoutUpSettings, mLinearLayoutSupl2,
            mLinearLayoutQoP, mLinearLayoutCpSettings;
    ToggleButton mToggleButtonShowQoP;
    /**
     * Popup menus anchored on their buttons; in the numeric menus the item id equals the value
     * shown, while the trigger-test, test-button and SLP-template menus number their items from 0.
     */
    PopupMenu mPopupTriggerTest, mPopupTestButton, mPopupSuplVerMinor, mPopupSuplVerSerInd,
            mPopupSlpTemplate, mPopupSuplUt2, mPopupSuplUt3;

    /**
     * Dialog listeners built once per fragment instance during field initialisation, before
     * onCreate runs, each holding this fragment.
     */
    final LbsUtility$DialogListener slpAddrListener = new LbsAgps$117(this);
    final LbsUtility$DialogListener slpPortListener = new LbsAgps$118(this);
    final LbsUtility$DialogListener tcpKeepAliveListener = new LbsAgps$119(this);
    final LbsUtility$DialogListener lppeCrowdSourceConfidentListener = new LbsAgps$120(this);
    final LbsUtility$DialogListener hAccListener = new LbsAgps$121(this);
    final LbsUtility$DialogListener vAccListener = new LbsAgps$122(this);
    final LbsUtility$DialogListener locationAgeListener = new LbsAgps$123(this);
    final LbsUtility$DialogListener delayListener = new LbsAgps$124(this);
    final LbsUtility$DialogListener externalAddrListener = new LbsAgps$125(this);
    final LbsUtility$DialogListener mlcNumberListener = new LbsAgpsMlcNumberDialogListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Building the interface is what decides whether agpsd is reachable; an IOException leaves
        // mAgpsdExisted false and returns before mXml, mPackageManager and mHandler are created.
        try {
            mAgpsInterface = new AgpsInterface();
            mAgpsdExisted = true;
        } catch (IOException ex) {
            log("agpsInterface connection failure: " + ex);
            return;
        }
        mXml = new AgpsXml(getContext());
        mPackageManager = getContext().getPackageManager();
        // The handler is built with this fragment and only gets work once checkProxyPermission
        // queues a message.
        mHandler = new LbsAgpsProxyPermissionHandler(this);
        log("onCreate() done");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Without agpsd there is no view, so onViewCreated is skipped and no control is made.
        if (!mAgpsdExisted) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.agps, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (mAgpsdExisted) {
            // initUI must come first, since applyAgpsConfigToUI and setLayoutDependency write and
            // read the control fields it assigns.
            initUI(view);
            applyAgpsConfigToUI();
            checkProxyPermission();
            log("onViewCreated() done");
        }
    }

    @Override
    public void onDestroy() {
        // The agpsd cleanup after super.onDestroy happens only when onCreate reached agpsd.
        super.onDestroy();
        if (mAgpsdExisted) {
            // Drops a permission message that checkProxyPermission queued but the handler has not
            // handled yet, so it cannot arrive after the fragment is destroyed.
            mHandler.removeMessages(0);
            mAgpsInterface.cleanUp();
            // Clearing the flag keeps a later pass from cleaning up the interface a second time.
            mAgpsdExisted = false;
        }
    }

    /**
     * Looks up a view and sets the click listener only when one is given; with null the view keeps
     * whatever click handling the layout gave it. T is inferred from the assignment target, so a
     * view of another class throws ClassCastException there, and a missing id returns null, which
     * throws NullPointerException as soon as a listener is set.
     */
    private <T extends View> T bind(View root, int id, View.OnClickListener listener) {
        T view = root.findViewById(id);
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }

    /**
     * Builds a menu anchored on the view with anchorId, whose click listener is showListener; the
     * menu starts empty and its item clicks go to itemListener.
     */
    private PopupMenu popup(View root, int anchorId, View.OnClickListener showListener,
            PopupMenu.OnMenuItemClickListener itemListener) {
        PopupMenu popup = new PopupMenu(getContext(), bind(root, anchorId, showListener));
        popup.setOnMenuItemClickListener(itemListener);
        return popup;
    }

    /**
     * Adds one item per value with the value as item id and its decimal text as title; for example
     * values 10 and 20 give items with ids 10 and 20 titled "10" and "20", so an item listener can
     * take the value straight from the id.
     */
    private static void addItems(PopupMenu popup, int... values) {
        for (int value : values) {
            popup.getMenu().add(0, value, 0, "" + value);
        }
    }

    protected void initUI(View v) {
        // The debug section's visibility comes from the stored debug-mode flag; enableDebugMode
        // later changes both the flag and this visibility.
        mLinearLayoutDebug = bind(v, R.id.LinearLayout_Debug, new LbsAgpsEmptyClickListener(this));
        mLinearLayoutDebug.setVisibility(
                LbsUtility.isDebugModeEnabled(getContext()) ? View.VISIBLE : View.GONE);
        mLinearLayoutUpSettings = bind(v, R.id.LinearLayout_UpSettings,
                new LbsAgpsEmptyClickListener(this));
        mLinearLayoutCpSettings = bind(v, R.id.LinearLayout_CpSettings,
                new LbsAgpsEmptyClickListener(this));
        mLinearLayoutSupl2 = bind(v, R.id.LinearLayout_SUPL2, new LbsAgpsEmptyClickListener(this));
        // The QoP section gets no listener; it follows the Button_ShowQoP toggle's checked state
        // whenever setLayoutDependency runs.
        mLinearLayoutQoP = bind(v, R.id.LinearLayout_QoP, null);
        mToggleButtonShowQoP = bind(v, R.id.Button_ShowQoP, new LbsAgps$55(this));

        mPopupTriggerTest = popup(v, R.id.Button_TriggerTest, new LbsAgps$11(this),
                new LbsAgps$7(this));
        // Item ids 0, 1 and 2 tell the menu's item listener which of the three trigger tests was
        // picked.
        mPopupTriggerTest.getMenu().add(0, 0, 0, "Coder test");
        mPopupTriggerTest.getMenu().add(0, 1, 0, "AgpsInterface auto UT");
        mPopupTriggerTest.getMenu().add(0, 2, 0, "NI request");
        mPopupTestButton = popup(v, R.id.Button_TestButton, new LbsAgps$12(this),
                new LbsAgps$8(this));
        // Each item id is the array index, from 0 to 8.
        for (int i = 0; i < TEST_BUTTON_STRINGS.length; i++) {
            mPopupTestButton.getMenu().add(0, i, 0, getString(TEST_BUTTON_STRINGS[i]));
        }
        mPopupSlpTemplate = popup(v, R.id.Button_SlpTemplate,
                new LbsAgpsShowSlpTemplateListener(this), new LbsAgps$6(this));
        // Item ids are positions in the profile list read from the XML config, so an empty list
        // gives an empty menu.
        ArrayList<SuplProfile> profiles = mXml.getAgpsConfig().getSuplProfiles();
        for (int i = 0; i < profiles.size(); i++) {
            mPopupSlpTemplate.getMenu().add(0, i, 0, profiles.get(i).name);
        }
        mPopupSuplVerMinor = popup(v, R.id.Button_SuplVerMinor,
                new LbsAgpsShowSuplVerMinorListener(this), new LbsAgps$9(this));
        // Minor version and service indicator choices both run from 0 to 4.
        addItems(mPopupSuplVerMinor, 0, 1, 2, 3, 4);
        mPopupSuplVerSerInd = popup(v, R.id.Button_SuplVerSerInd,
                new LbsAgpsShowSuplVerSerIndListener(this), new LbsAgps$10(this));
        addItems(mPopupSuplVerSerInd, 0, 1, 2, 3, 4);
        mPopupSuplUt2 = popup(v, R.id.Button_SuplUt2, new LbsAgpsShowSuplUt2Listener(this),
                new LbsAgpsSuplUt2MenuListener(this));
        // Timer choices run from 10 to 60 in steps of 10, the same for UT2 and UT3.
        addItems(mPopupSuplUt2, 10, 20, 30, 40, 50, 60);
        mPopupSuplUt3 = popup(v, R.id.Button_SuplUt3, new LbsAgpsShowSuplUt3Listener(this),
                new LbsAgpsSuplUt3MenuListener(this));
        addItems(mPopupSuplUt3, 10, 20, 30, 40, 50, 60);

        // Action buttons are bound only for their click listeners; their views are not kept in
        // fields.
        bind(v, R.id.Button_ResetAgpsd, new LbsAgpsResetAgpsdListener(this));
        bind(v, R.id.Button_Reset2Default, new LbsAgps$116(this));
        bind(v, R.id.Button_PeriodicStart, new LbsAgpsStartPeriodicListener(this));
        bind(v, R.id.Button_PeriodicAbort, new LbsAgpsStopPeriodicListener(this));
        bind(v, R.id.Button_AreaStart, new LbsAgpsStartAreaEventListener(this));
        bind(v, R.id.Button_AreaAbort, new LbsAgpsStopAreaEventListener(this));
        bind(v, R.id.Button_SlpAddr, new LbsAgpsEditSlpAddrListener(this));
        bind(v, R.id.Button_SlpPort, new LbsAgpsEditSlpPortListener(this));
        bind(v, R.id.Button_TcpKeepAlive, new LbsAgpsEditTcpKeepAliveListener(this));
        bind(v, R.id.Button_LppeCrowdSource, new LbsAgpsEditLppeCrowdSourceListener(this));
        bind(v, R.id.Button_HAcc, new LbsAgps$58(this));
        bind(v, R.id.Button_VAcc, new LbsAgps$59(this));
        bind(v, R.id.Button_LocationAge, new LbsAgps$60(this));
        bind(v, R.id.Button_Delay, new LbsAgps$61(this));

        // Text views are bound with no listener; applyAgpsConfigToUI writes them and the update
        // methods read them.
        mTextViewSuplVerMinor = bind(v, R.id.TextView_SuplVerMinor, null);
        mTextViewSuplVerSerInd = bind(v, R.id.TextView_SuplVerSerInd, null);
        mTextViewSlpAddr = bind(v, R.id.TextView_SlpAddr, null);
        mTextViewSlpPort = bind(v, R.id.TextView_SlpPort, null);
        mTextViewSuplUt2 = bind(v, R.id.TextView_SuplUt2, null);
        mTextViewSuplUt3 = bind(v, R.id.TextView_SuplUt3, null);
        mTextViewTcpKeepAliveInterval = bind(v, R.id.TextView_TcpKeepAliveInterval, null);
        mTextViewHAcc = bind(v, R.id.TextView_HAcc, null);
        mTextViewVAcc = bind(v, R.id.TextView_VAcc, null);
        mTextViewLocationAge = bind(v, R.id.TextView_LocationAge, null);
        mTextViewDelay = bind(v, R.id.TextView_Delay, null);
        mTextViewExternalAddr = bind(v, R.id.TextView_ExternalAddr, null);
        mTextViewMlcNumber = bind(v, R.id.TextView_MlcNumber, null);
        mTextViewLppeCrowdSourceConfident = bind(v, R.id.TextView_LppeCrowdSourceConfident, null);

        // Each radio button carries its own listener instead of one listener per group.
        mRadioButtonUp = bind(v, R.id.RadioButton_Up, new LbsAgpsProtocol0Listener(this));
        mRadioButtonCp = bind(v, R.id.RadioButton_Cp, new LbsAgpsProtocol1Listener(this));
        mRadioButtonWcdmaPrefer = bind(v, R.id.RadioButton_WCDMAPrefer,
                new LbsAgpsCdmaPref0Listener(this));
        mRadioButtonCdmaForce = bind(v, R.id.RadioButton_CDMAForce,
                new LbsAgpsCdmaPref2Listener(this));
        mRadioButtonMsa = bind(v, R.id.RadioButton_MSA, new LbsAgpsUpPrefMethod0Listener(this));
        mRadioButtonMsb = bind(v, R.id.RadioButton_MSB, new LbsAgpsUpPrefMethod1Listener(this));
        mRadioButtonNoPref = bind(v, R.id.RadioButton_NoPref,
                new LbsAgpsUpPrefMethod2Listener(this));
        mRadioButtonSupl1 = bind(v, R.id.RadioButton_supl1, new LbsAgpsSuplVersion1Listener(this));
        mRadioButtonSupl2 = bind(v, R.id.RadioButton_supl2, new LbsAgpsSuplVersion2Listener(this));
        mRadioButtonTls10 = bind(v, R.id.RadioButton_tls1_0, new LbsAgpsTlsVersion0Listener(this));
        mRadioButtonTls11 = bind(v, R.id.RadioButton_tls1_1, new LbsAgpsTlsVersion1Listener(this));
        mRadioButtonTls12 = bind(v, R.id.RadioButton_tls1_2, new LbsAgpsTlsVersion2Listener(this));
        mRadioButtonTls13 = bind(v, R.id.RadioButton_tls1_3, new LbsAgpsTlsVersion3Listener(this));
        ((RadioButton) bind(v, R.id.RadioButton_Enter, null)).setChecked(true);
        mRadioButtonInside = bind(v, R.id.RadioButton_Inside, null);
        mRadioButtonOutside = bind(v, R.id.RadioButton_Outside, null);
        mRadioButtonLeave = bind(v, R.id.RadioButton_Leave, null);
        mRadioButtonKValue = bind(v, R.id.RadioButton_KValue, new LbsAgps$56(this));
        mRadioButtonMeter = bind(v, R.id.RadioButton_Meter, new LbsAgps$57(this));
        mRadioButtonLocationEstimate = bind(v, R.id.RadioButton_LocationEstimate,
                new LbsAgps$62(this));
        mRadioButtonAssistanceData = bind(v, R.id.RadioButton_AssistanceData,
                new LbsAgps$63(this));
        mRadioButtonIpv4 = bind(v, R.id.RadioButton_Ipv4Prefer, new LbsAgps$102(this));
        mRadioButtonIpv6 = bind(v, R.id.RadioButton_Ipv6Prefer, new LbsAgps$103(this));

        mCheckBoxEnableAgps = bind(v, R.id.CheckBox_EnableAgps,
                new LbsAgpsEnableAgpsListener(this));
        mCheckBoxMSA = bind(v, R.id.CheckBox_MSA, new LbsAgpsPosTechnologyMsaListener(this));
        mCheckBoxMSB = bind(v, R.id.CheckBox_MSB, new LbsAgpsPosTechnologyMsbListener(this));
        mCheckBoxAuto = bind(v, R.id.CheckBox_Auto,
                new LbsAgpsPosTechnologyAutonomousListener(this));
        mCheckBoxAFLT = bind(v, R.id.CheckBox_AFLT, new LbsAgpsPosTechnologyAfltListener(this));
        mCheckBoxECID = bind(v, R.id.CheckBox_ECID, new LbsAgpsPosTechnologyEcidListener(this));
        mCheckBoxOTDOA = bind(v, R.id.CheckBox_OTDOA, new LbsAgpsPosTechnologyOtdoaListener(this));
        mCheckBoxLPP = bind(v, R.id.CheckBox_LPP, new LbsAgpsLppEnableListener(this));
        mCheckBoxCertVerify = bind(v, R.id.CheckBox_certVerfiy,
                new LbsAgpsCertVerifyListener(this));
        mCheckBoxCertFromSdcard = bind(v, R.id.CheckBox_CertFromSdcard, new LbsAgps$72(this));
        // The id is named as a button but the field is a CheckBox, so the layout must declare a
        // CheckBox or a subclass under that id.
        mCheckBoxUdpEnable = bind(v, R.id.Button_UdpEnable, new LbsAgpsUdpEnableListener(this));
        // TLS is part of the profile that updateSuplProfile sends together with address and port,
        // not a setting of its own.
        mCheckBoxTls = bind(v, R.id.CheckBox_Tls, new LbsAgpsUpdateSuplProfileListener(this));
        mCheckBoxUpLppIn2g3gDisable = bind(v, R.id.CheckBox_UpLppIn2g3gDisable,
                new LbsAgpsUpLppIn2g3gDisableListener(this));
        mCheckBoxUpRrlpIn4gDisable = bind(v, R.id.CheckBox_UpRrlpIn4gDisable,
                new LbsAgpsUpRrlpIn4gDisableListener(this));
        mCheckBoxUpSiDisable = bind(v, R.id.CheckBox_UpSiDisable,
                new LbsAgpsUpSiDisableListener(this));
        mCheckBoxLppeUpEnable = bind(v, R.id.CheckBox_LppeUpEnable, new LbsAgps$81(this));
        mCheckBoxLppeUpWlanEnable = bind(v, R.id.CheckBox_LppeUpWlanEnable, new LbsAgps$90(this));
        mCheckBoxLppeUpSrnEnable = bind(v, R.id.CheckBox_LppeUpSrnEnable,
                new LbsAgpsLppeUpSrnEnableListener(this));
        mCheckBoxLppeUpSensorEnable = bind(v, R.id.CheckBox_LppeUpSensorEnable,
                new LbsAgpsLppeUpSensorEnableListener(this));
        mCheckBoxLppeUpDbhEnable = bind(v, R.id.CheckBox_LppeUpDbhEnable,
                new LbsAgpsLppeUpDbhEnableListener(this));
        mCheckBoxSuplApnEnable = bind(v, R.id.CheckBox_SuplApnEnable, new LbsAgps$74(this));
        mCheckBoxSyncToSlp = bind(v, R.id.CheckBox_SyncToSlp, new LbsAgps$75(this));
        mCheckBoxImsiEnable = bind(v, R.id.CheckBox_ImsiEnable, new LbsAgps$76(this));
        mCheckBoxAutoProfileEnable = bind(v, R.id.CheckBox_AutoProfileEnable, new LbsAgps$73(this));
        mCheckBoxAospProfileEnable = bind(v, R.id.CheckBox_AospProfileEnable, new LbsAgps$82(this));
        mCheckBoxNlpSettings2SuplEnable = bind(v, R.id.CheckBox_NlpSettings2SuplEnable,
                new LbsAgps$83(this));
        mCheckBoxExternalAddr = bind(v, R.id.CheckBox_ExternalAddr, new LbsAgps$64(this));
        mCheckBoxMlcNumber = bind(v, R.id.CheckBox_MlcNumber, new LbsAgps$65(this));
        mCheckBoxCpAutoReset = bind(v, R.id.CheckBox_CPAutoReset, new LbsAgps$66(this));
        mCheckBoxEpcMolrPduEnable = bind(v, R.id.CheckBox_EpcMolrPduEnable, new LbsAgps$67(this));
        mCheckBoxLppeCpEnable = bind(v, R.id.CheckBox_LppeCpEnable, new LbsAgps$80(this));
        mCheckBoxLppeCpWlanEnable = bind(v, R.id.CheckBox_LppeCpWlanEnable, new LbsAgps$86(this));
        mCheckBoxLppeCpSrnEnable = bind(v, R.id.CheckBox_LppeCpSrnEnable, new LbsAgps$87(this));
        mCheckBoxLppeCpSensorEnable = bind(v, R.id.CheckBox_LppeCpSensorEnable,
                new LbsAgps$88(this));
        mCheckBoxLppeCpDbhEnable = bind(v, R.id.CheckBox_LppeCpDbhEnable, new LbsAgps$89(this));
        mCheckBoxNiAllow = bind(v, R.id.CheckBox_NiAllow, new LbsAgps$68(this));
        mCheckBoxRoamingAllow = bind(v, R.id.CheckBox_RoamingAllow, new LbsAgps$69(this));
        mCheckBoxAllowNiForGpsOffEnable = bind(v, R.id.CheckBox_AllowNiForGpsOffEnable,
                new LbsAgps$101(this));
        mCheckBoxSupl2File = bind(v, R.id.CheckBox_Supl2File, new LbsAgps$70(this));
        mCheckBoxLogSensitiveData = bind(v, R.id.CheckBox_LogSensitiveData, new LbsAgps$71(this));
        mCheckBoxLbsLogEnable = bind(v, R.id.CheckBox_LbsLogEnable, new LbsAgps$84(this));
        mCheckBoxE911GpsIconEnable = bind(v, R.id.CheckBox_E911GpsIconEnable, new LbsAgps$77(this));
        mCheckBoxIngoreSiForE911 = bind(v, R.id.CheckBox_IngoreSiForE911, new LbsAgps$85(this));
        mCheckBoxPrivacyOverrideEnable = bind(v, R.id.CheckBox_PrivacyOverrideEnable,
                new LbsAgps$100(this));
        mCheckBoxSib8Sib16Enable = bind(v, R.id.CheckBox_Sib8Sib16Enable, new LbsAgps$104(this));
        mCheckBoxDefaultNlpEnable = bind(v, R.id.CheckBox_DefaultNlpEnable,
                new LbsAgpsDefaultNlpEnableListener(this));
        mCheckBoxAospPosModeEnable = bind(v, R.id.CheckBox_AospPosModeEnable,
                new LbsAgpsAospPosModeEnableListener(this));
        mCheckBoxForceOtdoaAssistEnable = bind(v, R.id.CheckBox_ForceOtdoaAssistEnable,
                new LbsAgpsForceOtdoaAssistListener(this));
        mCheckBoxLppeHideWifiBtStatus = bind(v, R.id.CheckBox_LppeHideWifiBtStatus,
                new LbsAgps$78(this));
        mCheckBoxLppeNetworkLocationDisable = bind(v, R.id.CheckBox_LppeNetworkLocationDisable,
                new LbsAgps$79(this));
        mCheckBoxGpsSatelliteEnable = bind(v, R.id.CheckBox_GpsSatelliteEnable,
                new LbsAgps$105(this));
        // setLayoutDependency enables the assisted boxes for GPS, GLONASS, BeiDou and Galileo only
        // while the satellite box next to each is checked.
        mCheckBoxAgpsEnable = bind(v, R.id.CheckBox_AgpsSatelliteEnable, new LbsAgps$109(this));
        mCheckBoxGlonassSatelliteEnable = bind(v, R.id.CheckBox_GlonassSatelliteEnable,
                new LbsAgps$106(this));
        mCheckBoxAglonassEnable = bind(v, R.id.CheckBox_AglonassEnable, new LbsAgps$110(this));
        mCheckBoxBeidouSatelliteEnable = bind(v, R.id.CheckBox_BeidouSatelliteEnable,
                new LbsAgps$107(this));
        mCheckBoxAbeidouEnable = bind(v, R.id.CheckBox_AbeidouEnable, new LbsAgps$111(this));
        mCheckBoxGalileoSatelliteEnable = bind(v, R.id.CheckBox_GalileoSatelliteEnable,
                new LbsAgps$108(this));
        mCheckBoxAgalileoEnable = bind(v, R.id.CheckBox_AgalileoEnable, new LbsAgps$112(this));
        mCheckBoxAqzssEnable = bind(v, R.id.CheckBox_AqzssEnable, new LbsAgps$113(this));
        mCheckBoxAb1cEnable = bind(v, R.id.CheckBox_Ab1cEnable, new LbsAgps$114(this));
        mCheckBoxAnavicEnable = bind(v, R.id.CheckBox_AnavicEnable, new LbsAgps$115(this));
    }

    /** Shows agpsd's current settings in every control, then the parts that depend on them. */
    void applyAgpsConfigToUI() {
        // Each call asks agpsd afresh; on null the controls keep the layout's defaults and
        // setLayoutDependency does not run.
        AgpsConfig c = mAgpsInterface.getAgpsConfig();
        if (c == null) {
            log("applyAgpsConfigToUI: no answer from agpsd");
            return;
        }
        // setChecked performs no click, so filling the controls fires none of the click listeners
        // set in initUI and sends nothing back to agpsd.
        mCheckBoxEnableAgps.setChecked(c.agpsEnabled);
        mRadioButtonUp.setChecked(c.protocol == 0);
        mRadioButtonCp.setChecked(c.protocol == 1);
        // cdmaPref has buttons only for 0 and 2; any other value, such as 1, leaves both
        // unchecked.
        mRadioButtonWcdmaPrefer.setChecked(c.cdmaPref == 0);
        mRadioButtonCdmaForce.setChecked(c.cdmaPref == 2);
        mRadioButtonMsa.setChecked(c.upPrefMethod == 0);
        mRadioButtonMsb.setChecked(c.upPrefMethod == 1);
        mRadioButtonNoPref.setChecked(c.upPrefMethod == 2);
        mCheckBoxMSA.setChecked(c.posTechnologyMSA);
        mCheckBoxMSB.setChecked(c.posTechnologyMSB);
        mCheckBoxAuto.setChecked(c.posTechnologyAutonomous);
        mCheckBoxAFLT.setChecked(c.posTechnologyAFLT);
        mCheckBoxECID.setChecked(c.posTechnologyECID);
        mCheckBoxOTDOA.setChecked(c.posTechnologyOTDOA);
        mCheckBoxLPP.setChecked(c.lppEnable);
        mRadioButtonSupl1.setChecked(c.suplVersion == 1);
        mRadioButtonSupl2.setChecked(c.suplVersion == 2);
        mTextViewSuplVerMinor.setText("" + c.suplVerMinor);
        mTextViewSuplVerSerInd.setText("" + c.suplVerSerInd);
        // The address is shown as is and the port as decimal text, which updateSuplProfile parses
        // back.
        mTextViewSlpAddr.setText(c.suplProfile.addr);
        mTextViewSlpPort.setText(String.valueOf(c.suplProfile.port));
        mCheckBoxTls.setChecked(c.suplProfile.tls);
        mRadioButtonTls10.setChecked(c.tlsVersion == 0);
        mRadioButtonTls11.setChecked(c.tlsVersion == 1);
        mRadioButtonTls12.setChecked(c.tlsVersion == 2);
        mRadioButtonTls13.setChecked(c.tlsVersion == 3);
        mCheckBoxCertVerify.setChecked(c.certVerify);
        mCheckBoxCertFromSdcard.setChecked(c.certFromSdcard);
        mCheckBoxUdpEnable.setChecked(c.udpEnable);
        mTextViewSuplUt2.setText("" + c.suplUt2);
        mTextViewSuplUt3.setText("" + c.suplUt3);
        mTextViewTcpKeepAliveInterval.setText(String.valueOf(c.tcpKeepAlive));
        mCheckBoxUpLppIn2g3gDisable.setChecked(c.upLppIn2g3gDisable);
        mCheckBoxUpRrlpIn4gDisable.setChecked(c.upRrlpIn4gDisable);
        mCheckBoxUpSiDisable.setChecked(c.upSiDisable);
        mCheckBoxLppeUpEnable.setChecked(c.lppeUpEnable);
        mCheckBoxLppeUpWlanEnable.setChecked(c.lppeUpWlanEnable);
        mCheckBoxLppeUpSrnEnable.setChecked(c.lppeUpSrnEnable);
        mCheckBoxLppeUpSensorEnable.setChecked(c.lppeUpSensorEnable);
        mCheckBoxLppeUpDbhEnable.setChecked(c.lppeUpDbhEnable);
        mCheckBoxSuplApnEnable.setChecked(c.suplDedicatedApnEnable);
        mCheckBoxSyncToSlp.setChecked(c.syncToSlpEnable);
        mCheckBoxImsiEnable.setChecked(c.imsiEnable);
        mCheckBoxAutoProfileEnable.setChecked(c.autoProfileEnable);
        mCheckBoxAospProfileEnable.setChecked(c.aospProfileEnable);
        mCheckBoxNlpSettings2SuplEnable.setChecked(c.bindNlpSettingToSupl);
        // The unit radios follow the fragment's own mIsKValueUnit, not anything in the config.
        mRadioButtonKValue.setChecked(mIsKValueUnit);
        mRadioButtonMeter.setChecked(!mIsKValueUnit);
        // The config holds K-values; in metre mode they are converted, e.g. K 10 shows as round(10
        // * (1.1^10 - 1)) = round(15.94) = 16.
        mTextViewHAcc.setText("" + (mIsKValueUnit ? c.qopHacc : calcMeterFromK(c.qopHacc)));
        mTextViewVAcc.setText("" + (mIsKValueUnit ? c.qopVacc : calcMeterFromK(c.qopVacc)));
        mTextViewLocationAge.setText(String.valueOf(c.qopLocationAge));
        mTextViewDelay.setText(String.valueOf(c.qopDelay));
        mRadioButtonLocationEstimate.setChecked(c.molrPosMethod == 0);
        mRadioButtonAssistanceData.setChecked(c.molrPosMethod == 1);
        mCheckBoxExternalAddr.setChecked(c.externalAddrEnable);
        mTextViewExternalAddr.setText(c.externalAddr);
        mCheckBoxMlcNumber.setChecked(c.mlcNumberEnable);
        mTextViewMlcNumber.setText(c.mlcNumber);
        mCheckBoxCpAutoReset.setChecked(c.cpAutoReset);
        mCheckBoxEpcMolrPduEnable.setChecked(c.epcMolrPduEnable);
        mCheckBoxLppeCpEnable.setChecked(c.lppeCpEnable);
        mCheckBoxLppeCpWlanEnable.setChecked(c.lppeCpWlanEnable);
        mCheckBoxLppeCpSrnEnable.setChecked(c.lppeCpSrnEnable);
        mCheckBoxLppeCpSensorEnable.setChecked(c.lppeCpSensorEnable);
        mCheckBoxLppeCpDbhEnable.setChecked(c.lppeCpDbhEnable);
        mCheckBoxNiAllow.setChecked(c.allowNI);
        mCheckBoxRoamingAllow.setChecked(c.allowRoaming);
        mCheckBoxAllowNiForGpsOffEnable.setChecked(c.allowNiForGpsOff);
        mCheckBoxSupl2File.setChecked(c.supl2file);
        // Inverted: the box is checked when the config's noSensitiveLog is false.
        mCheckBoxLogSensitiveData.setChecked(!c.noSensitiveLog);
        mCheckBoxLbsLogEnable.setChecked(c.lbsLogEnable);
        mCheckBoxE911GpsIconEnable.setChecked(c.e911GpsIconEnable);
        mCheckBoxIngoreSiForE911.setChecked(c.ingoreSiForE911);
        // Any nonzero mode checks the box.
        mCheckBoxPrivacyOverrideEnable.setChecked(c.privacyOverrideMode != 0);
        mCheckBoxSib8Sib16Enable.setChecked(c.sib8Sib16Enable);
        mCheckBoxDefaultNlpEnable.setChecked(c.defaultNlpEnable);
        mCheckBoxAospPosModeEnable.setChecked(c.aospPosModeEnable);
        mCheckBoxForceOtdoaAssistEnable.setChecked(c.forceOtdoaAssistReq);
        mCheckBoxLppeHideWifiBtStatus.setChecked(c.lppeHideWifiBtStatus);
        mCheckBoxLppeNetworkLocationDisable.setChecked(c.lppeNetworkLocationDisable);
        mTextViewLppeCrowdSourceConfident.setText(String.valueOf(c.lppeCrowdSourceConfident));
        mRadioButtonIpv4.setChecked(c.ipVersionPrefer == 0);
        mRadioButtonIpv6.setChecked(c.ipVersionPrefer == 1);
        mCheckBoxGpsSatelliteEnable.setChecked(c.gpsSatelliteEnable);
        mCheckBoxAgpsEnable.setChecked(c.agpsSatelliteEnable);
        mCheckBoxGlonassSatelliteEnable.setChecked(c.glonassSatelliteEnable);
        mCheckBoxAglonassEnable.setChecked(c.aglonassSatelliteEnable);
        mCheckBoxBeidouSatelliteEnable.setChecked(c.beidouSatelliteEnable);
        mCheckBoxAbeidouEnable.setChecked(c.abeidouSatelliteEnable);
        mCheckBoxGalileoSatelliteEnable.setChecked(c.galileoSatelliteEnable);
        mCheckBoxAgalileoEnable.setChecked(c.agalileoSatelliteEnable);
        mCheckBoxAqzssEnable.setChecked(c.aqzssSatelliteEnable);
        mCheckBoxAb1cEnable.setChecked(c.ab1cSatelliteEnable);
        mCheckBoxAnavicEnable.setChecked(c.anavicSatelliteEnable);
        // Runs last because it reads the checked states just set above.
        setLayoutDependency();
    }

    private static int visibleIf(boolean shown) {
        return shown ? View.VISIBLE : View.GONE;
    }

    /**
     * Shows the user-plane or control-plane settings by protocol, the SUPL 2.0 part by version
     * and the QoP editor by its toggle; enables the TLS versions and certificate checks only with
     * TLS, the certificate file only with verification, and each assisted system only with its
     * satellite system.
     */
    void setLayoutDependency() {
        // Reads the controls, not the config, so a protocol value that checks neither Up nor Cp
        // hides both sections.
        mLinearLayoutUpSettings.setVisibility(visibleIf(mRadioButtonUp.isChecked()));
        mLinearLayoutCpSettings.setVisibility(visibleIf(mRadioButtonCp.isChecked()));
        mLinearLayoutSupl2.setVisibility(visibleIf(mRadioButtonSupl2.isChecked()));
        mLinearLayoutQoP.setVisibility(visibleIf(mToggleButtonShowQoP.isChecked()));
        boolean tls = mCheckBoxTls.isChecked();
        // Disabling keeps the checked state, so a TLS version stays selected while TLS is off.
        for (View view : new View[] {mRadioButtonTls10, mRadioButtonTls11, mRadioButtonTls12,
                mRadioButtonTls13, mCheckBoxCertVerify}) {
            view.setEnabled(tls);
        }
        // The certificate-file box needs both TLS and verification, e.g. TLS on with verification
        // off disables it.
        mCheckBoxCertFromSdcard.setEnabled(tls && mCheckBoxCertVerify.isChecked());
        // Only these four assisted boxes are tied to a satellite box here; the Aqzss, Ab1c and
        // Anavic boxes keep whatever enabled state they already have.
        mCheckBoxAgpsEnable.setEnabled(mCheckBoxGpsSatelliteEnable.isChecked());
        mCheckBoxAglonassEnable.setEnabled(mCheckBoxGlonassSatelliteEnable.isChecked());
        mCheckBoxAbeidouEnable.setEnabled(mCheckBoxBeidouSatelliteEnable.isChecked());
        mCheckBoxAgalileoEnable.setEnabled(mCheckBoxGalileoSatelliteEnable.isChecked());
    }

    /** Sends the SLP address, port and TLS flag that the views hold. */
    void updateSuplProfile() {
        // The profile name is sent empty. Port text that is not an integer makes Integer.parseInt
        // throw NumberFormatException before anything is sent, and setLayoutDependency is then not
        // reached either.
        mAgpsInterface.setSuplProfile(new SuplProfile("", mTextViewSlpAddr.getText().toString(),
                Integer.parseInt(mTextViewSlpPort.getText().toString()), mCheckBoxTls.isChecked()));
        // Runs again because a TLS change enables or disables the TLS version and certificate
        // controls.
        setLayoutDependency();
    }

    /** Sends the QoP that the views hold, accuracies as K-values. */
    void updateQoP() {
        // Both accuracies are parsed before any conversion or sending, so text that is not an
        // integer throws NumberFormatException and nothing reaches agpsd.
        int hAcc = Integer.parseInt(mTextViewHAcc.getText().toString());
        int vAcc = Integer.parseInt(mTextViewVAcc.getText().toString());
        // In metre mode the shown values go back to K, e.g. 16 m gives round(ln 2.6 / ln 1.1) =
        // round(10.03) = 10.
        if (!mIsKValueUnit) {
            hAcc = calcKFromMeter(hAcc);
            vAcc = calcKFromMeter(vAcc);
        }
        // Location age and delay are sent as parsed, with no conversion.
        mAgpsInterface.setQoP(hAcc, vAcc,
                Integer.parseInt(mTextViewLocationAge.getText().toString()),
                Integer.parseInt(mTextViewDelay.getText().toString()));
    }

    /** The 3GPP uncertainty code K of a radius in metres, r = 10 * (1.1^K - 1). */
    static int calcKFromMeter(int meter) {
        // Solves the formula for K with natural logs: 0 m gives K 0 and 100 m gives round(25.16) =
        // 25, which calcMeterFromK maps back to 98 m, so a trip through K need not return the same
        // metres. Below -10 m the log is NaN and Math.round gives 0.
        return (int) Math.round(Math.log(meter / 10.0 + 1) / Math.log(1.1));
    }

    /** The radius in metres of the 3GPP uncertainty code K. */
    static int calcMeterFromK(int k) {
        // K 0 gives 0 m and K 25 gives round(10 * 9.83) = 98 m; each step grows the radius plus 10
        // by a factor of 1.1.
        return (int) Math.round(10 * (Math.pow(1.1, k) - 1));
    }

    /**
     * Not cancelable, so back or an outside tap cannot close it; the user has to press OK or
     * Cancel, and their listeners decide the outcome.
     */
    void showLogConfirmDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle("Log sensitive data")
                .setMessage("Sensitive data (such as locations) will be written to the log. "
                        + "Continue?")
                .setCancelable(false)
                .setPositiveButton("OK", new LbsAgpsSensitiveLogOkListener(this))
                .setNegativeButton("Cancel", new LbsAgpsSensitiveLogCancelListener(this))
                .show();
    }

    /**
     * Unlike the log dialog this one keeps the builder's default of being cancelable, so it can
     * also close without either button.
     */
    void showConfirmDialog(String title, String message) {
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Yes", new LbsAgps$1(this))
                .setNegativeButton("No", new LbsAgpsNoOpDialogListener(this))
                .show();
    }

    /** Opens the system's app-details screen of the package. */
    void launchPackageSettings(String packageName) {
        // Builds a package URI such as package:com.mediatek.nonframeworklbs, the form the
        // app-details settings screen takes.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null)));
    }

    /** Asks to open the GNSS proxy app when it is installed without the location permission. */
    private void checkProxyPermission() {
        // getPackageInfo serves only as an installed check; NameNotFoundException means the proxy
        // app is absent and nothing is asked.
        try {
            mPackageManager.getPackageInfo(mGnssProxyPackageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            log(mGnssProxyPackageName + " is not installed");
            return;
        }
        // An installed app without the permission gets a message with what 0 queued on mHandler,
        // so the prompt is handled later from the handler's queue, not inside onViewCreated.
        if (mPackageManager.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION,
                mGnssProxyPackageName) != PackageManager.PERMISSION_GRANTED) {
            mHandler.sendEmptyMessage(0);
        }
    }

    void enableDebugMode(boolean enable) {
        // The flag is stored and the section shown or hidden at once; initUI reads the stored flag
        // when the view is built again.
        LbsUtility.setDebugModeEnabled(getContext(), enable);
        mLinearLayoutDebug.setVisibility(visibleIf(enable));
    }

    /** The area event type: 0 enter, 1 inside, 2 outside, 3 leave. */
    int getAreaEventType() {
        // Checked in the order inside, outside, leave; when none of them is checked the Enter
        // button is taken as code 0.
        if (mRadioButtonInside.isChecked()) {
            return 1;
        } else if (mRadioButtonOutside.isChecked()) {
            return 2;
        } else if (mRadioButtonLeave.isChecked()) {
            return 3;
        }
        return 0;
    }

    /**
     * Sets a few settings, reads them back from agpsd and compares, then restores them; the
     * result goes to the log.
     */
    void agpsInterfaceAutoUT() {
        // Read once before any change; these old values are what the restore at the end sends
        // back.
        AgpsConfig old = mAgpsInterface.getAgpsConfig();
        String result = "passed";
        // The fail helpers throw RuntimeException, so the first failed check ends the try block,
        // skips the later checks and its message becomes the result.
        try {
            // With no settings nothing has been changed yet, and the restore below is skipped as
            // well.
            if (old == null) {
                fail("no settings from agpsd");
            }
            // XOR with 1 flips the lowest bit, so the test value always differs from the old one,
            // e.g. 5 becomes 4 and 0 becomes 1.
            int keepAlive = old.tcpKeepAlive ^ 1;
            // The prefix makes the address differ from the old one, e.g. "slp" becomes "ut.slp".
            String addr = "ut." + old.suplProfile.addr;
            mAgpsInterface.setAgpsEnabled(!old.agpsEnabled);
            mAgpsInterface.setTcpKeepAlive(keepAlive);
            mAgpsInterface.setSuplProfile(new SuplProfile("UT", addr, old.suplProfile.port,
                    old.suplProfile.tls));
            // Read back after all three writes, so each check compares what agpsd kept.
            AgpsConfig c = mAgpsInterface.getAgpsConfig();
            if (c == null) {
                fail("no settings from agpsd after setting");
            }
            // The expected value is the negation of the old one, passed as 1 or 0, e.g. old true
            // read back as true gives "agpsEnabled got/expected true false".
            if (c.agpsEnabled == old.agpsEnabled) {
                failWithBooleans("agpsEnabled got/expected ",
                        c.agpsEnabled ? 1 : 0, old.agpsEnabled ? 0 : 1);
            }
            if (c.tcpKeepAlive != keepAlive) {
                failWithInts("tcpKeepAlive got/expected ",
                        c.tcpKeepAlive, keepAlive);
            }
            if (!addr.equals(c.suplProfile.addr)) {
                failWithBrackets("SLP address [", c.suplProfile.addr, addr);
            }
        } catch (RuntimeException e) {
            result = "failed: " + e.getMessage();
        }
        // Restores the old values whether the checks passed or failed, sending the profile object
        // back as it was read.
        if (old != null) {
            mAgpsInterface.setAgpsEnabled(old.agpsEnabled);
            mAgpsInterface.setTcpKeepAlive(old.tcpKeepAlive);
            mAgpsInterface.setSuplProfile(old.suplProfile);
        }
        log("agpsInterfaceAutoUT " + result);
    }

    /**
     * Helper that always throws; the message gets both values, e.g. ("x [", 1, 2) gives "x [1] [2]".
     */
    private static void failWithBrackets(String message, Object got, Object expected) {
        throw new RuntimeException(new StringBuilder(message).append(got).append("] [").append(expected).append("]").toString());
    }

    /**
     * Helper that always throws; both ints are printed as booleans, nonzero meaning true.
     * For example, ("m ", 0, 5) gives "m false true".
     */
    private static void failWithBooleans(String message, int got, int expected) {
        throw new RuntimeException(new StringBuilder(message).append(got != 0).append(" ").append(expected != 0).toString());
    }

    /**
     * Helper that always throws, with both ints printed as numbers.
     * For example, ("m ", 3, 4) gives "m 3 4".
     */
    private static void failWithInts(String message, int got, int expected) {
        throw new RuntimeException(new StringBuilder(message).append(got).append(" ").append(expected).toString());
    }

    /**
     * Helper that always throws a RuntimeException carrying the message unchanged.
     */
    private static void fail(String message) {
        throw new RuntimeException(message);
    }

    static void log(String msg) {
        Log.d("LocationEM_Agps", msg);
    }
}
