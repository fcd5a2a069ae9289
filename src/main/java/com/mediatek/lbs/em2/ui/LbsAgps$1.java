/*
 * Handles a dialog button by opening the launcher activity of the package named in
 * mGnssProxyPackageName. If finding or starting that activity throws anything, it logs the package
 * name and opens that package's settings screen through launchPackageSettings instead.
 */
package com.mediatek.lbs.em2.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

class LbsAgps$1 implements DialogInterface.OnClickListener {
    final LbsAgps lbsAgps;

    LbsAgps$1(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent = this.lbsAgps.mPackageManager.getLaunchIntentForPackage(this.lbsAgps.mGnssProxyPackageName);
            this.lbsAgps.startActivity(intent);
        } catch (Exception e) {
            Log.e("LocationEM_Agps", "Failed to launch package: " + this.lbsAgps.mGnssProxyPackageName);
            this.lbsAgps.launchPackageSettings(this.lbsAgps.mGnssProxyPackageName);
        }
    }
}
