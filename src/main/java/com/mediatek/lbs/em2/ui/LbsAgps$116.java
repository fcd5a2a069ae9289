/*
 * Click handler that passes the checked state of mCheckBoxAnavicEnable, already toggled by the
 * click, to mAgpsInterface.setAnavicSatelliteEnable.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$116 implements View.OnClickListener {
    final LbsAgps lbsAgps;

    LbsAgps$116(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onClick(View v) {
        this.lbsAgps.mAgpsInterface.setResetToDefault();
        this.lbsAgps.applyAgpsConfigToUI();
    }
}
