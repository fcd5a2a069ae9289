/*
 * Supplies a ViewPager2 with the tab pages of a location engineering screen. The constructor
 * builds one ordered list of tab labels, and getItemCount, createFragment and getLabelString all
 * index that same list, so a position gives the same label to the pager and to any tab title. The
 * "NI Statistic" tab appears on non-user builds, or on user builds when the SIM's MCC matches, so
 * there are either 9 or 10 tabs.
 */
package com.mediatek.lbs.em2.ui;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends FragmentStateAdapter {
    /**
     * True only when Build.TYPE is exactly "user", such as a release build.
     */
    private static final boolean IS_USER_BUILD = "user".equals(Build.TYPE);
    private Context mContext;
    private List<String> mLabels = new ArrayList<>();

    public MyAdapter(FragmentActivity fa) {
        super(fa);
        mContext = fa;
        mLabels.add("GPS");
        mLabels.add("VIEW");
        mLabels.add("AGPS");
        mLabels.add("FLOW");
        mLabels.add("MISC");
        mLabels.add("RAW DATA");
        mLabels.add("NLP");
        // The NI statistic tab is hidden on user builds except for North American operators
        if (!IS_USER_BUILD || isMccNaOperators()) {
            mLabels.add("NI Statistic");
        }
        mLabels.add("JAM");
        mLabels.add("MTKGNSS");
        Log.d("LocationEM", "Tab count = " + mLabels.size());
    }

    @Override
    public Fragment createFragment(int position) {
        Log.d("LocationEM", "createFragment position=" + position);
        // Every label added in the constructor has a case below, so a new label needs a case here
        // too, or null is returned for its position.
        String label = mLabels.get(position);
        switch (label) {
            case "GPS":
                return new LbsGps();
            case "AGPS":
                return new LbsAgps();
            case "FLOW":
                return new LbsFlow();
            case "NLP":
                return new LbsNlp();
            case "RAW DATA":
                return new LbsRawData();
            case "MISC":
                return new LbsMisc();
            case "VIEW":
                return new LbsView();
            case "NI Statistic":
                return new LbsNiStatistic();
            case "JAM":
                return new LbsJam();
            case "MTKGNSS":
                return new LbsMtkGnss();
            default:
                Log.d("LocationEM", "Unkown label:" + label);
                return null;
        }
    }

    @Override
    public int getItemCount() {
        return mLabels.size();
    }

    /**
     * Uses the same list as createFragment, so title and page stay aligned for any position below
     * getItemCount.
     */
    public String getLabelString(int position) {
        Log.d("LocationEM", "getLabelString index=" + position
                + ", label=" + mLabels.get(position));
        return mLabels.get(position);
    }


    private boolean isMccNaOperators() {
        TelephonyManager tm =
                (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        boolean isNaOp = false;
        String mccMnc = tm.getSimOperator();
        String mcc = null;
        // The MCC is the first three digits of the SIM operator string, for example "310260" gives
        // "310"; null or strings of three characters or fewer leave mcc null and the result false.
        if (mccMnc != null && mccMnc.length() > 3) {
            mcc = mccMnc.substring(0, 3);
        }
        if (mcc != null) {
            // On a three-character mcc, indexOf(...) == 0 amounts to an exact match.
            if (mcc.indexOf("310") == 0
                    || mcc.indexOf("311") == 0
                    || mcc.indexOf("312") == 0
                    || mcc.indexOf("001") == 0) {
                isNaOp = true;
            }
        }
        Log.d("LocationEM", "mccmnc=" + mccMnc + ", isNaOp=" + isNaOp);
        return isNaOp;
    }
}
