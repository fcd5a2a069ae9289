/*
 * Click handler that starts a periodic session through the AGPS interface.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsStartPeriodicListener implements View.OnClickListener {
    LbsAgpsStartPeriodicListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.startPeriodic();
    }
    final LbsAgps lbsAgps;
}
