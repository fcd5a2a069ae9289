/*
 * Click handler for mCheckBoxGpsSatelliteEnable. It enables or greys out mCheckBoxAgpsEnable to
 * match, without changing whether that box is checked, and then sends the new state to
 * mAgpsInterface.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$106 implements View.OnClickListener {
    final LbsAgps lbsAgps;

    LbsAgps$106(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onClick(View v) {
        this.lbsAgps.mCheckBoxAglonassEnable.setEnabled(this.lbsAgps.mCheckBoxGlonassSatelliteEnable.isChecked());
        this.lbsAgps.mAgpsInterface.setGlonassSatelliteEnable(this.lbsAgps.mCheckBoxGlonassSatelliteEnable.isChecked());
    }
}
