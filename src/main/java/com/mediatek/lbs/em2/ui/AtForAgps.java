/*
 * When started with an AGPSD_AP extra from 0 to 8, this activity switches the AGPS interface to
 * emulator mode and runs that numbered test case two seconds later on the main thread. The
 * interface is created in onCreate, and mReady records whether that worked, gating onResume and
 * onDestroy. onDestroy cancels any pending run before cleaning up the interface.
 */
package com.mediatek.lbs.em2.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mediatek.lbs.em2.utils.AgpsInterface;

import java.io.IOException;

public class AtForAgps extends Activity {

    private static String TAG = "AtForAgps";
    protected boolean mReady = false;

    private AgpsInterface mAgpsInterface;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        log("onCreate()");
        setContentView(R.layout.at);

        try {
            mAgpsInterface = new AgpsInterface();
            // Set only after the constructor returns, so an IOException leaves mReady false and
            // later callbacks skip the interface.
            mReady = true;
        } catch (IOException e) {
            loge("agps interface initiate failure");
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        log("onResume()");
        if (!mReady) {
            logw("Not support AgpsInterface !");
            return;
        }

        Intent intent = getIntent();
        if (intent == null) {
            loge("No Intent received !");
            return;
        }
        // A missing extra yields -1, which the range check below rejects.
        int num = intent.getIntExtra("AGPSD_AP", -1);
        if (num < 0 || num > 8)
            return ;
        mAgpsInterface.startEmulatorMode(1);
        // Each resume posts another delayed run, so resuming twice within two seconds queues the
        // test case twice.
        mHandler.postDelayed(
            () -> {
                log("AGPSD_AP case: " + num);
                mAgpsInterface.testCase(num);
            }, 2000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        log("onDestroy()");
        // Pending runs are removed before cleanUp so a queued testCase never reaches a cleaned-up
        // or null interface.
        mHandler.removeCallbacksAndMessages(null);
        if (mReady) {
            mAgpsInterface.cleanUp();
            mAgpsInterface = null;
            mReady = false;
        }
    }

    private static void log(Object msg) {
        Log.d(TAG, msg + "");
    }

    private static void logw(Object msg) {
        Log.w(TAG, "WARNING: " + msg);
    }

    private static void loge(Object msg) {
        Log.e(TAG, "ERR: " + msg);
    }
}
