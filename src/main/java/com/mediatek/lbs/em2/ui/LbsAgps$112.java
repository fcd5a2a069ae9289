/*
 * Click handler that sends the state of mCheckBoxAbeidouEnable to mAgpsInterface; the box only
 * receives clicks while the BeiDou handler has it enabled.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$112 implements View.OnClickListener {
    final LbsAgps lbsAgps;

    LbsAgps$112(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onClick(View v) {
        this.lbsAgps.mAgpsInterface.setAgalileoSatelliteEnable(this.lbsAgps.mCheckBoxAgalileoEnable.isChecked());
    }
}
