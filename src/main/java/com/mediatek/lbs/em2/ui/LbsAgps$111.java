/*
 * Click handler that sends the state of mCheckBoxAglonassEnable to mAgpsInterface; the box only
 * receives clicks while the GLONASS handler has it enabled.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$111 implements View.OnClickListener {
    final LbsAgps lbsAgps;

    LbsAgps$111(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onClick(View v) {
        this.lbsAgps.mAgpsInterface.setAbeidouSatelliteEnable(this.lbsAgps.mCheckBoxAbeidouEnable.isChecked());
    }
}
