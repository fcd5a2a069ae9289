package com.mediatek.lbs.em2.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

class LbsAgps$1 implements DialogInterface.OnClickListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$1(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    /**
     * Any exception from the lookup or the launch is logged, then falls back to
     * launchPackageSettings for the same package.
     */
    public void onClick(DialogInterface dialog, int which) {
        try {
            // getLaunchIntentForPackage returns null when the package has no launcher entry.
            Intent intent = this.this$0.mPackageManager.getLaunchIntentForPackage(this.this$0.mGnssProxyPackageName);
            this.this$0.startActivity(intent);
        } catch (Exception e) {
            Log.e("LocationEM_Agps", "Failed to launch package: " + this.this$0.mGnssProxyPackageName);
            this.this$0.launchPackageSettings(this.this$0.mGnssProxyPackageName);
        }
    }
}
