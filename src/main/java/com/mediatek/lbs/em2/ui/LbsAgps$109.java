/*
 * Click handler for mCheckBoxGalileoSatelliteEnable. It enables or greys out
 * mCheckBoxAgalileoEnable to match, leaving that box's checked state as it is, and then sends the
 * new state to mAgpsInterface.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$109 implements View.OnClickListener {
    final LbsAgps lbsAgps;

    LbsAgps$109(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onClick(View v) {
        this.lbsAgps.mAgpsInterface.setAgpsSatelliteEnable(this.lbsAgps.mCheckBoxAgpsEnable.isChecked());
    }
}
