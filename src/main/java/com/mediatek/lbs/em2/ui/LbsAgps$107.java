/*
 * Click handler for mCheckBoxGlonassSatelliteEnable. It enables or greys out
 * mCheckBoxAglonassEnable to match, leaving that box's checked state as it is, and then sends the
 * new state to mAgpsInterface.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$107 implements View.OnClickListener {
    final LbsAgps lbsAgps;

    LbsAgps$107(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onClick(View v) {
        this.lbsAgps.mCheckBoxAbeidouEnable.setEnabled(this.lbsAgps.mCheckBoxBeidouSatelliteEnable.isChecked());
        this.lbsAgps.mAgpsInterface.setBeidouSatelliteEnable(this.lbsAgps.mCheckBoxBeidouSatelliteEnable.isChecked());
    }
}
