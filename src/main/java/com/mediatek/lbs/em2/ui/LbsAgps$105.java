/*
 * Click handler that passes the state of mCheckBoxSib8Sib16Enable to mAgpsInterface; the box has
 * already toggled when onClick runs.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$105 implements View.OnClickListener {
    final LbsAgps lbsAgps;

    LbsAgps$105(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onClick(View v) {
        this.lbsAgps.mCheckBoxAgpsEnable.setEnabled(this.lbsAgps.mCheckBoxGpsSatelliteEnable.isChecked());
        this.lbsAgps.mAgpsInterface.setGpsSatelliteEnable(this.lbsAgps.mCheckBoxGpsSatelliteEnable.isChecked());
    }
}
