/*
 * Click handler that sends the state of mCheckBoxAgalileoEnable to mAgpsInterface; the box only
 * receives clicks while the Galileo handler has it enabled.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$113 implements View.OnClickListener {
    final LbsAgps lbsAgps;

    LbsAgps$113(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onClick(View v) {
        this.lbsAgps.mAgpsInterface.setAqzssSatelliteEnable(this.lbsAgps.mCheckBoxAqzssEnable.isChecked());
    }
}
