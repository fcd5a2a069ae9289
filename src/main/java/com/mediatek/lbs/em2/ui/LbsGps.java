/*
 * Drives the GPS provider from the main thread: the start button calls startGps or stopGps
 * depending on whether mGpsTimer is set, startGps records the start time and registers
 * mLocationListener, and onFix turns the first location into the TTFF. Work on other threads
 * reaches the views only through sendMessage, which posts to mHandler. handle() then turns codes 0
 * to 5 into timer or loop text, the end of the stress test, or calls to startGps, stopGps and
 * deleteAidingData. deleteAidingData sends the keys in DELETE_KEYS row mGpsMode as true booleans,
 * and the reference position lives in two static fields that outlive this fragment.
 */
package com.mediatek.lbs.em2.ui;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * The GPS tab: starts and stops the GPS provider with a seconds timer and shows the first fix's
 * time (TTFF), deletes aiding data in the chosen mode, runs the start/stop stress test and sets
 * the reference position that the NI Statistic tab measures from.
 */
public class LbsGps extends Fragment {
    /**
     * Static, so every instance of this tab and other classes of the package read one pair; both
     * stay 0 until the dialog's OK stores new values.
     */
    static double mRefLat = 0;
    static double mRefLng = 0;

    /** Aiding data that "delete_aiding_data" deletes for each mode of the popup (LbsGps$9). */
    private static final String[][] DELETE_KEYS = {
        {},                                                          // 0 Hot Start
        {"ephemeris"},                                               // 1 Warm Start
        {"ephemeris", "almanac", "position", "time", "iono", "utc"}, // 2 Cold Start
        {"all"},                                                     // 3 Full Start
        {"almanac", "ephemeris"},                                    // 4 delete ALM, EPH
        {"ephemeris"},                                               // 5 delete EPH
        {"time"},                                                    // 6 delete Time
        // 7 and 8: all but time and almanac; 7 deletes the predicted orbits (EPO) too, 8 keeps them
        {"ephemeris", "position", "iono", "utc", "health", "svdir", "svsteer", "sadata", "rti",
            "celldb-info", "epo"},
        {"ephemeris", "position", "iono", "utc", "health", "svdir", "svsteer", "sadata", "rti",
            "celldb-info"},
    };

    /**
     * Both the DELETE_KEYS row and the menu item id of the chosen mode, from 0 to 8; mode 0 (Hot
     * Start) sends an empty bundle.
     */
    int mGpsMode = 0;
    TextView mTextViewDeleteAidingData;
    CheckBox mCheckBoxSwitchDeleteToFirst;
    private Button mButtonStartGps;
    private Button mButtonStress;
    private TextView mTextViewMessage;
    private TextView mTextViewTimer;
    private TextView mTextViewLoop;
    private TextView mTextViewRefLatLng;
    /**
     * Holds the loop count, then delay 1 to delay 4, in the order toggleStress passes them by
     * index to the StressTest constructor.
     */
    private EditText[] mEditTextStress;
    private PopupMenu mPopupGpsMode;

    private LocationManager mLocationManager;
    /**
     * Set while GPS runs and null while it is stopped; the start button and the guards in startGps
     * and stopGps use it as the running flag.
     */
    private LbsGps$GpsTimer mGpsTimer;
    private LbsGps$StressTest mStressTest;
    private long mStartTime;
    /** Milliseconds from start to the first fix; -1 until it comes. */
    private long mTtff;

    /**
     * Kept in a field so that removeUpdates gets the very object that requestLocationUpdates
     * registered.
     */
    private final LocationListener mLocationListener = location -> onFix(location);
    /**
     * Bound to the main looper, so handle() runs on the UI thread whichever thread posted the
     * message.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), msg -> {
        handle(msg);
        return true;
    });

    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return inflater.inflate(R.layout.gps, group, false);
    }

    public void onViewCreated(View view, Bundle bundle) {
        mLocationManager =
                (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        mButtonStartGps = view.findViewById(R.id.Button_StartGPS);
        mButtonStress = view.findViewById(R.id.Button_Stress);
        mTextViewMessage = view.findViewById(R.id.TextView_Message);
        mTextViewTimer = view.findViewById(R.id.TextView_Timer);
        mTextViewLoop = view.findViewById(R.id.TextView_Loop);
        mTextViewRefLatLng = view.findViewById(R.id.TextView_RefLatLng);
        mTextViewDeleteAidingData = view.findViewById(R.id.TextView_DeleteAidingData);
        mCheckBoxSwitchDeleteToFirst = view.findViewById(R.id.checkBox_switchDeleteToFirst);
        mEditTextStress = new EditText[] {
            view.findViewById(R.id.EditText_NumOfLoop),
            view.findViewById(R.id.EditText_Delay1),
            view.findViewById(R.id.EditText_Delay2),
            view.findViewById(R.id.EditText_Delay3),
            view.findViewById(R.id.EditText_Delay4)};
        Button buttonMode = view.findViewById(R.id.Button_DeleteMode);
        mPopupGpsMode = new PopupMenu(getContext(), buttonMode);
        // Index i is both the menu item id and the DELETE_KEYS row, so the two lists must keep the
        // same order and the same length (9).
        String[] labels = {"Hot Start", "Warm Start", "Cold Start", "Full Start",
            "delete ALM, EPH", "delete EPH", "delete Time", "delete all except Time, ALM",
            "delete all except Time, ALM, EPO"};
        for (int i = 0; i < labels.length; i++) {
            mPopupGpsMode.getMenu().add(0, i, 0, labels[i]);
        }
        mPopupGpsMode.setOnMenuItemClickListener(new LbsGps$9(this));
        buttonMode.setOnClickListener(v -> mPopupGpsMode.show());
        view.findViewById(R.id.Button_Delete).setOnClickListener(v -> deleteAidingData());
        mButtonStartGps.setOnClickListener(v -> {
            if (mGpsTimer == null) {
                startGps();
            } else {
                stopGps();
            }
        });
        mButtonStress.setOnClickListener(v -> toggleStress());
        view.findViewById(R.id.Button_ChangeRefLatLng).setOnClickListener(v -> showRefDialog());
        // Shows the stored static position at once, including one set while an earlier instance of
        // this tab was open.
        showRefLatLng();
    }

    public void onDestroy() {
        log("onDestroy");
        super.onDestroy();
        // The stress test is stopped before GPS, and pending messages are then dropped so that
        // none reaches handle() after destruction.
        if (mStressTest != null) {
            mStressTest.stopStress();
        }
        stopGps();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Packs what and arg into a message for mHandler; any thread may call it, since all view work
     * happens in handle().
     */
    void sendMessage(int what, int arg) {
        mHandler.obtainMessage(what, arg, 0).sendToTarget();
    }

    /**
     * Codes: 0 timer seconds in arg1, 1 stress test ended, 2 loop count in arg1, 3 start GPS, 4
     * stop GPS, 5 delete aiding data; any other code is ignored.
     */
    private void handle(Message msg) {
        switch (msg.what) {
            case 0:
                mTextViewTimer.setText("Time: " + msg.arg1 + " s");
                break;
            case 1:
                // Clearing the field lets the next press of the stress button start a new test
                // instead of stopping this one.
                mStressTest = null;
                mButtonStress.setText("START STRESS");
                mTextViewLoop.append(" (ended)");
                break;
            case 2:
                mTextViewLoop.setText("Loop: " + msg.arg1);
                break;
            case 3:
                startGps();
                break;
            case 4:
                stopGps();
                break;
            case 5:
                deleteAidingData();
                break;
            default:
                break;
        }
    }

    private void startGps() {
        // A second start while GPS runs, whether from the button or message code 3, is ignored, so
        // the listener is never registered twice.
        if (mGpsTimer != null) {
            return;
        }
        // Reset before updates start so that the next fix counts as the first one and sets the
        // TTFF.
        mTtff = -1;
        mStartTime = SystemClock.elapsedRealtime();
        // Asks for updates at most every 1000 ms with no minimum distance, delivered on the main
        // looper so that onFix may touch the views.
        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0,
                mLocationListener, Looper.getMainLooper());
        // A thread starts only once, so every start needs a new timer.
        mGpsTimer = new LbsGps$GpsTimer(this);
        mGpsTimer.startTimer();
        mButtonStartGps.setText("STOP GPS");
        mTextViewMessage.setText("GPS started, waiting for a fix");
        log("GPS started");
    }

    private void stopGps() {
        // Returns at once when GPS is stopped, so onDestroy and message code 4 may call it in
        // either state.
        if (mGpsTimer == null) {
            return;
        }
        mLocationManager.removeUpdates(mLocationListener);
        mGpsTimer.stopTimer();
        mGpsTimer = null;
        mButtonStartGps.setText("START GPS");
        log("GPS stopped");
    }

    private void onFix(Location location) {
        // Only the first fix after a start sets the TTFF and notifies the stress test; later fixes
        // just refresh the text. Example: a start at elapsed 10000 ms and a first fix at 42500 ms
        // give a TTFF of 32500 ms.
        if (mTtff < 0) {
            mTtff = SystemClock.elapsedRealtime() - mStartTime;
            log("TTFF=" + mTtff + " ms");
            if (mStressTest != null) {
                mStressTest.gotFixNotify();
            }
        }
        mTextViewMessage.setText("TTFF: " + mTtff + " ms\nLat: " + location.getLatitude()
                + "\nLng: " + location.getLongitude());
    }

    private void deleteAidingData() {
        Bundle extras = new Bundle();
        // Each key becomes a true boolean extra; for example, mode 4 sends almanac=true and
        // ephemeris=true.
        for (String key : DELETE_KEYS[mGpsMode]) {
            extras.putBoolean(key, true);
        }
        log("delete_aiding_data mode=" + mGpsMode + " " + extras);
        mLocationManager.sendExtraCommand(LocationManager.GPS_PROVIDER, "delete_aiding_data",
                extras);
    }

    private void toggleStress() {
        // While a test exists the button stops it; the field and the button text are reset only by
        // message code 1.
        if (mStressTest != null) {
            mStressTest.stopStress();
            return;
        }
        int[] values = new int[mEditTextStress.length];
        try {
            for (int i = 0; i < values.length; i++) {
                // An empty or non-integer field throws, so no test is created unless all five
                // fields parse; negative values are not rejected here.
                values[i] = Integer.parseInt(mEditTextStress[i].getText().toString().trim());
            }
        } catch (NumberFormatException e) {
            Toast.makeText(getContext(), "Loops and delays must be numbers", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        mStressTest = new LbsGps$StressTest(this, values[0], values[1], values[2], values[3],
                values[4]);
        log("start " + mStressTest);
        mStressTest.startStress();
        mButtonStress.setText("STOP STRESS");
    }

    private void showRefDialog() {
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.gps_ref_latlng);
        dialog.setTitle("Reference position");
        final EditText lat = dialog.findViewById(R.id.EditText_lat);
        final EditText lng = dialog.findViewById(R.id.EditText_lng);
        lat.setText(String.valueOf(mRefLat));
        lng.setText(String.valueOf(mRefLng));
        dialog.findViewById(R.id.Button_ok).setOnClickListener(v -> {
            try {
                // Both values are parsed before either field is assigned, so a bad latitude or
                // longitude leaves the stored pair unchanged.
                double newLat = Double.parseDouble(lat.getText().toString().trim());
                mRefLng = Double.parseDouble(lng.getText().toString().trim());
                mRefLat = newLat;
            } catch (NumberFormatException e) {
                Toast.makeText(getContext(), "Latitude and longitude must be numbers",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog stays open on bad input and closes only after both values have been
            // stored.
            showRefLatLng();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.Button_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void showRefLatLng() {
        mTextViewRefLatLng.setText("Ref: " + mRefLat + ", " + mRefLng);
    }

    void log(String msg) {
        Log.d("LocationEM_Gps", msg);
    }
}
