/*
 * Click handler that stops the periodic session through the AGPS interface.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsStopPeriodicListener implements View.OnClickListener {
    LbsAgpsStopPeriodicListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.stopPeriodic();
    }
    final LbsAgps lbsAgps;
}
