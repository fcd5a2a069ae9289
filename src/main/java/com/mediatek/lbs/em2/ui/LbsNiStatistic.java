/*
 * A Fragment screen that collects statistics on network-initiated positioning sessions while its
 * toggle is on. The positioning daemon is reached through AgpsInterface, and reporting is switched
 * on in it. NI messages arrive as local broadcasts or call-state callbacks and are posted to one
 * Handler, so all parsing, counting and view updates run on that Handler's thread. A SESSION_START
 * message resets the per-session fields. POS and MEAS messages fill them in, and SESSION_END folds
 * them into running totals (yield rate, distance percentiles to the reference position) and
 * appends one CSV row to a report whose header is written when statistics are enabled.
 */
package com.mediatek.lbs.em2.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mediatek.lbs.em2.utils.AgpsInterface;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps two kinds of state: per-session fields that updateSessionActive resets, and running totals
 * that only clearAllValues resets. Most UI methods touch view fields that exist only after initUI,
 * which runs only when the daemon connection succeeded.
 */
public class LbsNiStatistic extends Fragment {
    /**for ToggleButton view*/
    ToggleButton mToggleButtonNiStatistic;

    private TextView mTextViewYieldRateCountValue;
    private TextView mTextViewYieldRateValue;
    private TextView mTextViewReportLocationValue;
    private TextView mTextViewMinMaxDistanceValue;
    private TextView mTextViewDistanceOfFixesValue;
    private TextView mTextViewSvCountValue;
    private TextView mTextViewSvSnrValue;
    private TextView mTextViewRefLocationValue;
    /**
     * Shows the report directory path chosen in initUI.
     */
    private TextView mTextViewReportPath;
    private TextView mTextViewFixResultsValue;
    Button mButtonCall;
    Button mButtonClearReports;

    private LocationManager mLocationManager = null;
    /**Local broadcast*/
    private LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Moves between IDLE and ACTIVE. updateSessionIdle returns at once when already IDLE, so each
     * session is counted once. The once-a-second timer reschedules itself only while this is
     * ACTIVE.
     */
    private int mSessionState = STATE_SESSION_IDLE;
    /**
     * Stops the receiver being registered twice or unregistered when it was never registered.
     */
    private boolean mBroadcastReceiverRegistered = false;
    /**
     * Seconds elapsed in the current session; it goes up by one per timer tick and is reset to 0
     * at session start.
     */
    int mTimerCount = 0;

    /** NI statistic */
    final static String ACTION_NI_MESSAGE2 =
            "com.mediatek.lbs.em2.action.ni_message";
    /**
     * Intent extra keys read by mBroadcastReceiver; they are public so a sender can build a
     * matching intent.
     */
    public final static String EXTRA_NI_MSG = "ni_msg";
    public final static String EXTRA_NI_MSG_TYPE = "ni_msgType";
    public final static String EXTRA_NI_PROTOCOL_TYPE = "ni_protocolType";

    /** NI statistic report */
    private String mReportFileName;
    /**
     * Directory created in initUI and emptied by deleteReportFiles.
     */
    public String mNiStatisticReportPath;
    /**
     * CSV row for the session being closed; built in handleSessionStateIdle and set back to null
     * after it is written.
     */
    private String mFixInfo;

    /**
     * True only when the AgpsInterface constructor returned without an IOException. It gates view
     * inflation, initUI, onResume and cleanup.
     */
    protected boolean mAgpsdExisted = false;
    protected AgpsInterface mAgpsInterface;

    /**
     * Sessions closed since the last clearAllValues; mLocationFixedCount counts how many of them
     * were marked successful.
     */
    private int mSessionCount = 0;
    private int mLocationFixedCount = 0;
    /**
     * Set by parseLocation when a position counts as a success for the current protocol; cleared
     * at each session start.
     */
    private boolean mSuccessGotLocations = false;
    /**
     * Smallest and largest distance seen in POS reports of the current session, in metres.
     */
    private int mMinDistance = 0;
    private int mMaxDistance = 0;
    /**
     * Distance percentiles over all recorded sessions, recomputed at each session end.
     */
    private int mDistance67 = 0;
    private int mDistance90 = 0;
    private int mDistance95 = 0;
    private int mDistance97 = 0;
    private int mMeasSvCount = 0;
    /**
     * Raw second field of the last MEAS message, shown and written as is.
     */
    private String mMeasSvSnr = null;

    private String mSessionStartTime;
    private String mSessionStopTime;
    /**
     * Text log of all closed sessions, one line each, shown in mTextViewFixResultsValue;
     * clearAllValues starts it as an empty string.
     */
    private String mFixResultsList;
    /**
     * Time of the first POS or MEAS message in the session; an empty string means none has arrived
     * yet.
     */
    private String mLocFixTime;
    /**
     * Type of the first POS or MEAS message in the session, or -1 when none arrived; it picks the
     * CSV row layout at session end.
     */
    private int mLocFixType;
    private double mLocLat;
    private double mLocLng;
    private int mDistance;
    /**
     * Ascending list of per-session distances, kept sorted so percentiles can be read by index.
     */
    private List<Integer> mDistanceList;
    /**
     * Protocol recorded from the latest SESSION_START message; parseLocation and the report row
     * both use it.
     */
    private int mProtocolType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If a RuntimeException escapes here, onCreate returns early and leaves the managers and
        // the distance list unset. An IOException is caught inside initAgpsInterface, so onCreate
        // goes on with mAgpsdExisted false.
        try {
            // Initialize AgpsInterface.
            initAgpsInterface();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
            log("onCreate() Failed to initAgpsInterface");
            return;
        }

        mLocationManager = (LocationManager)
            getContext().getSystemService(Context.LOCATION_SERVICE);
        mLocalBroadcastManager = LocalBroadcastManager
            .getInstance(getContext());
        mDistanceList = new ArrayList<>();
        log("onCreate() done");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {

        // Without a daemon connection the layout is not inflated, so none of the view fields are
        // ever assigned.
        if (!mAgpsdExisted) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        return inflater.inflate(R.layout.ni_statistic,
            container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (mAgpsdExisted) {
            initUI(view);
            // Puts the call button back to its initial label, keeps it disabled until statistics
            // are confirmed, and makes sure the daemon starts with reporting off.
            HandleCallStateUpdated(Call_State_Init);
            mButtonCall.setEnabled(false);
            setNiStatistic2Agpsd(false);
            log("onViewCreated() done");
        }
    }

    protected void initAgpsInterface() {
        try {
            // The constructor can throw IOException; mAgpsdExisted becomes true only if it
            // returns.
            mAgpsInterface = new AgpsInterface();
            mAgpsdExisted = true;
        } catch (IOException ex) {
            log("agpsInterface connection failure");
            ex.printStackTrace();
        }
    }

    final void registerBroadcasts() {
        // The call-state listener below is registered on every call, whatever this flag says.
        if (!mBroadcastReceiverRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_NI_MESSAGE2);
            mLocalBroadcastManager
                .registerReceiver(mBroadcastReceiver, filter);
        }
        mBroadcastReceiverRegistered = true;
        ((TelephonyManager) getContext()
            .getSystemService(Context.TELEPHONY_SERVICE))
            .listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    final void unregisterBroadcasts() {
        if (mBroadcastReceiverRegistered) {
            mLocalBroadcastManager.unregisterReceiver(mBroadcastReceiver);
        }
        // LISTEN_NONE stops call-state callbacks to callStateListener.
        mBroadcastReceiverRegistered = false;
        ((TelephonyManager) getContext()
            .getSystemService(Context.TELEPHONY_SERVICE))
            .listen(callStateListener, PhoneStateListener.LISTEN_NONE);
    }

    @Override
    public void onDestroy() {
        log("onDestroy");
        super.onDestroy();
        // Reporting is switched off before the interface is cleaned up and set to null;
        // setNiStatistic2Agpsd itself returns early when the interface is already null.
        setNiStatistic2Agpsd(false);
        if (mAgpsdExisted) {
            mAgpsInterface.cleanUp();
            mAgpsInterface = null;
            mAgpsdExisted = false;
        }
        unregisterBroadcasts();
        // Drops pending timer ticks so none run after the fragment is destroyed.
        mHandler.removeMessages(event_handle_updateSessionState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAgpsdExisted) {
            String tempRefLocation;
            // A reference of exactly (0,0) is treated as unset and shown in red with a hint.
            // Distances in parseLocation are measured against this reference.
            if (LbsGps.mRefLat == 0 && LbsGps.mRefLng == 0) {
                mTextViewRefLocationValue.setTextColor(Color.RED);
                tempRefLocation = "0,0" + " (Please set it at "
                    + "[GPS][REF POSITION])";
            }
            else {
                // Six decimal places, so 25.033 is shown as "25.033000".
                tempRefLocation =
                    String.format("%.06f", LbsGps.mRefLat)
                    + ", "
                    + String.format("%.06f", LbsGps.mRefLng);
                mTextViewRefLocationValue.setTextColor(Color.GREEN);
            }
            mTextViewRefLocationValue.setText(tempRefLocation);
        }
    }

    protected void initUI(View view) {
        mToggleButtonNiStatistic = view
            .findViewById(R.id.toggleButton_NiStatistic);
        mButtonCall =
            view.findViewById(R.id.button_Call);
        mButtonClearReports =
            view.findViewById(R.id.button_ClearReports);

        mTextViewYieldRateCountValue =
            view.findViewById(R.id.TextNi_YieldRateCountValue);
        mTextViewYieldRateValue =
            view.findViewById(R.id.TextNi_YieldRateValue);
        mTextViewReportLocationValue =
            view.findViewById(R.id.TextNi_ReportLocationValue);
        mTextViewMinMaxDistanceValue =
            view.findViewById(R.id.TextNi_MimMaxDistanceValue);
        mTextViewDistanceOfFixesValue =
            view.findViewById(R.id.TextNi_DistanceOfFixesValue);
        mTextViewSvCountValue =
            view.findViewById(R.id.TextNi_SvCountValue);
        mTextViewSvSnrValue =
            view.findViewById(R.id.TextNi_SvSnrValue);
        mTextViewRefLocationValue =
            view.findViewById(R.id.TextNi_RefLocationValue);
        mTextViewReportPath =
            view.findViewById(R.id.TextView_ReportPath);
        mTextViewFixResultsValue =
            view.findViewById(R.id.TextView_FixResultsValue);

        // The toggle always starts off when the view is created, which matches the disabled daemon
        // state set in onViewCreated.
        mToggleButtonNiStatistic.setChecked(false);
        mToggleButtonNiStatistic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, isChecked already holds the new state. Turning it on
                // only opens the dialog, and the dialog's "No" button unchecks it again.
                if (mToggleButtonNiStatistic.isChecked()) {
                    log("NiDebug button Clicked ON");
                    showNiStatisticConfirmDialog();
                }
                else {
                    log("NiDebug button Clicked OFF");
                    // Any active session is closed first, so it is still counted and written to
                    // the report. Then the timer is stopped, the button is reset and the listeners
                    // are removed.
                    updateSessionIdle();
                    mHandler.removeMessages(event_handle_updateSessionState);
                    HandleCallStateUpdated(Call_State_Init);
                    mButtonCall.setEnabled(false);
                    unregisterBroadcasts();
                    mButtonClearReports.setEnabled(true);
                    setNiStatistic2Agpsd(false);
                }
            }
        });

        mButtonCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialer activity named here; startComponent reports a failure with a
                // toast.
                startComponent("com.mediatek.autodialer",
                    "com.mediatek.autodialer.AutoDialerActivity");
            }
        });

        mButtonClearReports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog();
            }
        });

        // The directory is created if it is missing; mkdirs also creates any missing parent
        // directories.
        mNiStatisticReportPath = "/sdcard/NiStatisticReport/";
        log("Report file path: " + mNiStatisticReportPath);
        File reportsDir = new File(mNiStatisticReportPath);
        if (!reportsDir.exists()) {
            reportsDir.mkdirs();
        }
        mTextViewReportPath.setText(mNiStatisticReportPath);
    }

    final void showNiStatisticConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Enable NI STATISTIC may save sensitve "
            + "data in report files, are you sure to enable it?");
        // Not cancelable, so the user must press Yes or No and the toggle state follows that
        // choice.
        builder.setCancelable(false);
        builder.setPositiveButton("Yes",
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Order of steps: enable the daemon, enable the call button, listen for
                    // messages, lock report deletion while collecting, queue the report header,
                    // then reset the counters.
                    mToggleButtonNiStatistic.setEnabled(true);
                    setNiStatistic2Agpsd(true);
                    mButtonCall.setEnabled(true);
                    registerBroadcasts();
                    mButtonClearReports.setEnabled(false);
                    // Posted rather than called directly, so createReport runs on a later Handler
                    // turn, after clearAllValues has finished.
                    sendMessage(event_handle_createStatisticReport, 0);

                    clearAllValues();
                }
            });
        builder.setNegativeButton("No",
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    mToggleButtonNiStatistic.setChecked(false);
                }
            });
        builder.create().show();
    }

    void deleteReportFiles() {
        log("deleteReportFiles in path: " + mNiStatisticReportPath);
        File reportsDir = new File(mNiStatisticReportPath);
        // Deletes only the direct entries of the directory; a missing directory is skipped.
        if (reportsDir.isDirectory()) {
            File[] fileList = reportsDir.listFiles();
            for (File file:fileList) {
                file.delete();
            }
        }
    }

    final void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Are you sure to detele all Reports?");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes",
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    deleteReportFiles();
                }
            });
        builder.setNegativeButton("No",
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // do nothing
                }
            });
        builder.create().show();
    }

    final void sendMessage(int eventId, int arg1) {
        // Short form that leaves arg2 as 0 and obj as null.
        sendMessage(eventId, arg1, 0, null);
    }

    private void sendDelayedMessage(int eventId, long delayMillis) {
        mHandler.sendEmptyMessageDelayed(eventId, delayMillis);
    }

    final void sendMessage(int eventId, int arg1, int arg2, Object obj) {
        // signal mHandler
        mHandler.obtainMessage(eventId, arg1, arg2, obj).sendToTarget();
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * fragment. Every event type below goes through here, so session fields are changed from a
     * single thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
            case event_handle_CallStateUpdated:
                HandleCallStateUpdated(msg.arg1);
                break;

            case event_handle_updateSessionState:
                // Passes the current count; HandleTimerCallInfo then increments it, so the first
                // tick shows 00:00.
                HandleTimerCallInfo(mTimerCount);
                break;

            case event_handle_niMsg:
                parseMsg(msg.arg1, msg.arg2, (String)msg.obj);
                break;

            case event_handle_createStatisticReport:
                createReport();
                break;

            default:
                log("WARNING: unknown handle event recv!! msg: " + msg.what);
                break;
            }
        }
    };

    /**
     * Formats a second count as mm:ss, for example 125 gives min 2 and sec 5, shown as "02:05".
     * Minutes of 100 or more show all their digits. Each tick schedules the next one a second
     * later only while the session is ACTIVE, so the chain stops once the session goes idle.
     */
    final void HandleTimerCallInfo(int second) {
        mTimerCount++;
        int sec = second % 60;
        int min = second / 60;
        String returnSec = sec < 10 ? "0" + sec : "" + sec;
        String returnMin = min < 10 ? "0" + min : "" + min;

        mButtonCall.setText(
            "Session Active: " + returnMin + ":" + returnSec);
        if (mSessionState == STATE_SESSION_ACTIVE) {
            sendDelayedMessage(event_handle_updateSessionState, 1000);
        }
    }

    final void setNiStatistic2Agpsd(boolean enabled) {
        log("setNiStatistic2Agpsd enabled: " + enabled);
        // A null interface means the connection failed or onDestroy already cleaned it up.
        if (mAgpsInterface == null) {
            log("setNiStatistic2Agpsd return because of null mAgpsInterface");
            return;
        }
        mAgpsInterface.setNiStatisticEnable(enabled);
    }

    final void parseMsg(int msgType, int protocolType, String niMsg) {
        log("parseMsg protocolType=" + protocolType);
        // Only the first POS or MEAS message of a session sets the fix time and the fix type;
        // later messages leave them alone.
        if (msgType == NI_MESSAGE_TYPE_POS
            || msgType == NI_MESSAGE_TYPE_MEAS) {
            if (mLocFixTime.isEmpty()) {
                mLocFixTime = LbsUtility.getReportTimeString(
                    java.util.Calendar.getInstance().getTime().getTime());
            }
            if (mLocFixType == -1) {
                mLocFixType = msgType;
            }
        }

        switch (msgType) {
        case NI_MESSAGE_TYPE_POS:
            log("handle NI_MESSAGE_TYPE_POS protocolType=" + protocolType);
            parseLocation(niMsg);

            mTextViewReportLocationValue.setText(
                String.format("%.06f", mLocLat) + ", "
                + String.format("%.06f", mLocLng));

            // A minimum of zero is read as "no minimum yet". For example, distances 120 then 80
            // give 80/120.
            if (mMinDistance == 0 || mMinDistance > mDistance) {
                mMinDistance = mDistance;
            }
            if (mMaxDistance < mDistance) {
                mMaxDistance = mDistance;
            }
            mTextViewMinMaxDistanceValue.setText(
                mMinDistance + "/\n" + mMaxDistance);

            break;

        case NI_MESSAGE_TYPE_MEAS:
            log("handle NI_MESSAGE_TYPE_MEAS protocolType=" + protocolType);
            // A MEAS message is read as "count,snr,...", where only the first two fields are used.
            // For example "7,35" gives count 7 and SNR "35". If the count does not parse, the
            // previous count stays.
            String[] measValues = split(niMsg);
            if (measValues.length < 2) {
                log("Failed to get 2 values in Meas niMsg");
                return;
            }

            try {
                mMeasSvCount = Integer.parseInt(measValues[0]);
                log("parseMsg Meas niMsg mMeasSvCount = " + mMeasSvCount);
            } catch (NumberFormatException nfe) {
                Log.d(TAG, "ParseInt" + nfe);
            }
            mMeasSvSnr = measValues[1];

            mTextViewSvCountValue.setText("" + mMeasSvCount);
            mTextViewSvSnrValue.setText(mMeasSvSnr);
            break;

        case NI_MESSAGE_TYPE_SESSION_START:
            log("handle NI_MESSAGE_TYPE_SESSION_START"
                + " protocolType=" + protocolType);
            // Any protocol value other than UP, including a missing extra read as 0, is recorded
            // as CP.
            if (protocolType == AGPS_UP) {
                mProtocolType = AGPS_UP;
            }
            else {
                mProtocolType = AGPS_CP;
            }
            // If a session is already active, updateSessionActive closes it first, so it is still
            // counted.
            updateSessionActive();
            break;

        case NI_MESSAGE_TYPE_SESSION_END:
            log("handle NI_MESSAGE_TYPE_SESSION_END"
                + " protocolType=" + protocolType);
            updateSessionIdle();
            break;

        default:
            break;
        }
    }

    /**
     * Expects at least three comma-separated fields and uses the first two as latitude and
     * longitude. If parsing fails, the previous coordinates stay and the distance is still
     * computed from them. The distance in metres is truncated to int. UP counts as a success
     * whenever a position arrives; CP counts only under 50 m, so 49.9 m gives 49 (success) and
     * 50.2 m gives 50 (no success).
     */
    private void parseLocation(String niMsg) {
        String[] values = split(niMsg);
        if (values.length < 3) {
            log("Failed to get 3 values in niMsg");
            return;
        }

        try {
            mLocLat = Double.parseDouble(values[0]);
            mLocLng = Double.parseDouble(values[1]);
        } catch (NumberFormatException nfe) {
            Log.d(TAG, "ParseFloat" + nfe);
        }

        // calc distance between report location and ref location
        float[] results = new float[2];
        Location.distanceBetween(mLocLat, mLocLng,
            LbsGps.mRefLat, LbsGps.mRefLng, results);
        mDistance = (int) results[0];
        if (mProtocolType == AGPS_UP) {
            mSuccessGotLocations = true;
        } else if (mProtocolType == AGPS_CP && mDistance < 50) {
            // CP success if distance less than 50 meters
            mSuccessGotLocations = true;
        }
    }

    private String[] split(String msg) {
        // String.split drops trailing empty strings, so "1,2," gives two elements.
        return msg.split(",");
    }

    // UI
    private final static int STATE_SESSION_IDLE = 0x01;
    // UI
    private final static int STATE_SESSION_ACTIVE = 0x02;

    //Handler event
    final static int event_handle_CallStateUpdated = 0;
    //Handler event
    final static int event_handle_updateSessionState = 1;
    //Handler event
    final static int event_handle_niMsg = 2;
    //Handler event, create first row in report
    final static int event_handle_createStatisticReport = 3;

    /** AGPS protocol type definition
     * AGPS_UP for SUPL (user plane) protocol
     * AGPS_CP for control plane protocol */
    private final static int AGPS_UP = 2;
    private final static int AGPS_CP = 1;
    /** AGPS protocol type definition end */

    /** Call status.*/
    private final static int Call_State_Init = 0;
    /** Call status.*/
    private final static int Call_State_Idle = 1;
    /** Call status.*/
    private final static int Call_State_Active = 2;
    /** Call status END.*/

    /** NI message type defintion
     * NI_MESSAGE_TYPE_POS is a position report from GPS, including output fields
     * NI_MESSAGE_TYPE_MEAS is a measurement report from GPS,
     * including output fields
     * NI_MESSAGE_TYPE_SESSION_START is a message from GPS,
     * to indicate starting of a new session
     * NI_MESSAGE_TYPE_SESSION_END is a message from GPS,
     * to indicate ending of a session */
    private final static int NI_MESSAGE_TYPE_POS = 0;
    private final static int NI_MESSAGE_TYPE_MEAS = 1;
    private final static int NI_MESSAGE_TYPE_SESSION_START = 2;
    private final static int NI_MESSAGE_TYPE_SESSION_END = 3;
    /** NI message type defintion end */

    /**phone callback*/
    PhoneStateListener callStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String ignored) {
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                log("call_state_changed callback state Ringing");
            }
            else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                log("call_state_changed callback state Offhook");
                sendMessage(
                    event_handle_CallStateUpdated, Call_State_Active);
            }
            else if (state == TelephonyManager.CALL_STATE_IDLE) {
                log("call_state_changed callback state Idle");
                sendMessage(
                    event_handle_CallStateUpdated, Call_State_Idle);
            }
        }
    };

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing type extra reads as 0, the same value as NI_MESSAGE_TYPE_POS. The message
            // is handed to the Handler rather than parsed here.
            if (intent.getAction().equals(ACTION_NI_MESSAGE2)) {
                int niMsgType = intent.getIntExtra(EXTRA_NI_MSG_TYPE, 0);
                int niProtocolType = intent.getIntExtra(
                    EXTRA_NI_PROTOCOL_TYPE, 0);
                String niMsg = intent.getStringExtra(EXTRA_NI_MSG);

                sendMessage(event_handle_niMsg, niMsgType, niProtocolType,
                    niMsg);
            }
        }
    };

    protected static void log(Object s) {
        Log.d("LocationEM_NiStatistic", "" + s);
    }

    /**
     * Only the init state changes the UI, by putting back the button label; the other states are
     * only logged.
     */
    void HandleCallStateUpdated(int callState) {
        switch (callState) {
        case Call_State_Init:
            mButtonCall.setText("AutoDialer");
            break;

        case Call_State_Idle:
            log("Call_State_Idle");
            break;

        case Call_State_Active:
            log("Call_State_Active");
            break;

        default:
            break;
        }
    }

    final void startComponent(
        String fullPackageName, String fullActivityName) {
        try {
            Intent intent = new Intent();
            intent.setComponent(
                new ComponentName(fullPackageName, fullActivityName));
            // NEW_TASK is added so the activity starts in its own task. ActivityNotFoundException
            // is caught and shown as a toast instead of crashing the screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            log("ERR: startComponent failed fullActivityName="
                + fullActivityName);
            Toast.makeText(getContext(),
                "ERR: startComponent failed!!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Resets every per-session field, with -1 and an empty string marking "no fix yet". It sets
     * the state to ACTIVE before scheduling the first tick one second later, so
     * HandleTimerCallInfo keeps rescheduling. It shows the zeroed values and then calls
     * LbsUtility.launchLocationEM.
     */
    void updateSessionActive() {

        if (mSessionState == STATE_SESSION_ACTIVE) {
            updateSessionIdle();
        }

        mButtonCall.setText("Session Active: 00:00");

        mSuccessGotLocations = false;
        mSessionStartTime = LbsUtility.getReportTimeString(
            java.util.Calendar.getInstance().getTime().getTime());
        mTimerCount = 0;
        mMeasSvCount = 0;
        mMeasSvSnr = "";
        mLocFixTime = "";
        mDistance = 0;
        mLocLat = 0;
        mLocLng = 0;
        mMinDistance = 0;
        mMaxDistance = 0;
        mLocFixType = -1;

        mSessionState = STATE_SESSION_ACTIVE;
        sendDelayedMessage(event_handle_updateSessionState, 1000);

        mTextViewReportLocationValue.setText(
            String.format("%.06f", mLocLat) + ", "
            + String.format("%.06f", mLocLng));
        mTextViewMinMaxDistanceValue.setText(
            mMinDistance + "/" + mMaxDistance);

        mTextViewSvCountValue.setText("" + mMeasSvCount);
        mTextViewSvSnrValue.setText(mMeasSvSnr);
        LbsUtility.launchLocationEM(getContext());
    }

    void updateSessionIdle() {
        // Returning early makes a repeated SESSION_END, or turning the toggle off with no session
        // active, do nothing.
        if (mSessionState == STATE_SESSION_IDLE) {
            return;
        }

        mButtonCall.setText("Session Idle");
        mSessionState = STATE_SESSION_IDLE;
        handleSessionStateIdle();
        LbsUtility.launchLocationEM(getContext());
    }

    private void handleSessionStateIdle() {
        // The count is incremented before the division, so it is at least 1. For example, 3 fixed
        // out of 4 sessions shows "3/1/4" and 3*100/4f = 75.0, shown as "75.0%".
        mSessionCount++;
        mSessionStopTime = LbsUtility.getReportTimeString(
            java.util.Calendar.getInstance().getTime().getTime());

        String isSuccess = "N";
        if (mSuccessGotLocations) {
            mLocationFixedCount++;
            isSuccess = "Y";
        }

        mTextViewYieldRateCountValue.setText(mLocationFixedCount + "/"
            + (mSessionCount - mLocationFixedCount) + "/" + mSessionCount);

        String yieldRate = String.format("%.01f",
            mLocationFixedCount * 100 / (float) mSessionCount);
        yieldRate += "%";
        mTextViewYieldRateValue.setText(yieldRate);
        mTextViewReportLocationValue.setText(
            String.format("%.06f", mLocLat) + ", "
            + String.format("%.06f", mLocLng));

        // Only positive distances are recorded, so sessions without a position report (distance
        // still 0) are left out of the percentiles.
        if (mDistance > 0) {
            mDistanceList.add(mDistance);
            Collections.sort(mDistanceList);
        }

        int listSize = mDistanceList.size();
        if (listSize > 0) {
            // Integer percent of the list size, always below the size. For example, a size of 10
            // gives indexes 6, 9, 9 and 9 in the sorted list, and a size of 1 gives 0 for all
            // four.
            int index67 = listSize * 67 / 100;
            int index90 = listSize * 90 / 100;
            int index95 = listSize * 95 / 100;
            int index97 = listSize * 97 / 100;

            mDistance67 = mDistanceList.get(index67);
            mDistance90 = mDistanceList.get(index90);
            mDistance95 = mDistanceList.get(index95);
            mDistance97 = mDistanceList.get(index97);
            String disList = mDistance67 + "/\n";
            disList += mDistance90 + "/\n";
            disList += mDistance95 + "/\n";
            disList += mDistance97;
            mTextViewDistanceOfFixesValue.setText(disList);
            log("distance indexes : " + disList);
        } else {
            log("distance list is empty");
        }

        // head
        mFixInfo = mSessionCount + "," + mSessionStartTime  + ","
            + mSessionStopTime + "," + mLocFixTime + ",";

        // Pads the session number to three digits: 7 becomes "007" and 42 becomes "042".
        mFixResultsList += ((mSessionCount < 10) ? "0" : "");
        mFixResultsList += ((mSessionCount < 100) ? "0" : "");
        mFixResultsList += mSessionCount + ": ";
        String protocolType = "NA";
        if (mProtocolType == AGPS_UP) {
            protocolType = "UP";
        } else if (mProtocolType == AGPS_CP) {
            protocolType = "CP";
        }
        mFixResultsList += "[" + protocolType + "] ";

        // Each branch writes 13 more fields, giving 17 in all to match the header's column count.
        // The "no update" row fills the trailing columns with empty fields, and the POS row leaves
        // #SV and SV info empty.
        switch (mLocFixType) {
        // no position or measurement report in this session
        case -1:
            mFixInfo += isSuccess   + ","
                + yieldRate + ","
                + protocolType + ","
                + "N/A"      + ","
                + ","
                + ","
                + ","
                + ","
                + ","
                + ","
                + ","
                + ","
                + "\n";

            mFixResultsList += "No Update ";
            mFixResultsList += "\n";
            break;

        case NI_MESSAGE_TYPE_POS:
            mFixInfo += isSuccess      + ","
                + yieldRate + ","
                + protocolType + ","
                + "MSB"     + ","
                + mLocLat  + ","
                + mLocLng  + ","
                + mDistance + ","
                + mDistance67 + ","
                + mDistance90 + ","
                + mDistance95 + ","
                + mDistance97 + ","
                + ","
                + "\n";

            mFixResultsList += "distance=" + mDistance + "\n";
            break;

        case NI_MESSAGE_TYPE_MEAS:
            mFixInfo += isSuccess      + ","
                + yieldRate + ","
                + protocolType + ","
                + "MSA"     + ","
                + mLocLat  + ","
                + mLocLng  + ","
                + mDistance + ","
                + mDistance67 + ","
                + mDistance90 + ","
                + mDistance95 + ","
                + mDistance97 + ","
                + mMeasSvCount + ","
                + mMeasSvSnr
                + "\n";

            mFixResultsList += "distance=" + mDistance
                + " svCount=" + mMeasSvCount + ", SNR: " + mMeasSvSnr + "\n";
            break;

        default:
            break;
        }

        // Appends the row to the file named by createReport.
        LbsUtility.write2File(getContext(),
            "NiStatisticReport", null,
            mReportFileName, (mFixInfo == null) ? "\n" : mFixInfo,
            true);

        mTextViewFixResultsValue.setText(mFixResultsList);

        // The row and start time are cleared after writing. Pending ticks are removed so the
        // session timer stops at once.
        mSessionStartTime = null;
        mFixInfo = null;
        mHandler.removeMessages(event_handle_updateSessionState);
    }

    final static String TAG = "LbsNiStatistic";

    /**
     * Resets the running totals and the distance list, so the yield rate and percentiles restart
     * from zero. It also sets mFixResultsList to an empty string, which the next session end
     * appends to.
     */
    final void clearAllValues() {
        mSessionCount = 0;
        mLocationFixedCount = 0;
        mSessionStartTime = null;
        mSessionStopTime = null;
        mLocFixTime = "";
        mLocFixType = -1;
        mMinDistance = 0;
        mMaxDistance = 0;

        mFixResultsList = "";
        mDistanceList.clear();

        mTextViewYieldRateCountValue.setText("0/0/0");
        mTextViewYieldRateValue.setText("0");
        mTextViewReportLocationValue.setText("");
        mTextViewMinMaxDistanceValue.setText("0/0");
        mTextViewDistanceOfFixesValue.setText("0/0/0/0");
        mTextViewSvCountValue.setText("0");
        mTextViewSvSnrValue.setText("");
        mTextViewFixResultsValue.setText("");
    }

    // create first row in the csv file
    final void createReport() {
        // A new timestamped file is started each time statistics are enabled. The header's 17
        // columns match the rows built in handleSessionStateIdle.
        mReportFileName = "E911TEST_" + LbsUtility.getFileTimeString(
            java.util.Calendar.getInstance().getTime().getTime()) +  ".csv";
        log("Create report file name: " + mReportFileName);

        String header = "Session count, "
        + "Session Start Time, "
        + "Session Stop Time, "
        + "Fix Time, "
        + "Location Fixed, "
        + "Yield Rate, "
        + "Protocol, "
        + "Fix Type, "
        + "Latitude, "
        + "Longitude, "
        + "Distance, "
        + "67%Distance, "
        + "90%Distance, "
        + "95%Distance, "
        + "97%Distance, "
        + "#SV, "
        + "SV info\n";
        LbsUtility.write2File(getContext(),
            "NiStatisticReport", null,
            mReportFileName, header,
            true);
    }
}
