/*
 * Click handler for mCheckBoxBeidouSatelliteEnable. It enables or greys out mCheckBoxAbeidouEnable
 * to match, without changing that box's checked state, and then sends the new state to
 * mAgpsInterface.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$108 implements View.OnClickListener {
    final LbsAgps lbsAgps;

    LbsAgps$108(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onClick(View v) {
        this.lbsAgps.mCheckBoxAgalileoEnable.setEnabled(this.lbsAgps.mCheckBoxGalileoSatelliteEnable.isChecked());
        this.lbsAgps.mAgpsInterface.setGalileoSatelliteEnable(this.lbsAgps.mCheckBoxGalileoSatelliteEnable.isChecked());
    }
}
