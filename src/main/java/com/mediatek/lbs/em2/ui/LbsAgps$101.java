/*
 * Click handler that sends the checkbox's state to mAgpsInterface as the allow-NI-for-GPS-off
 * flag; a CheckBox has already toggled when onClick runs.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$101 implements View.OnClickListener {
    final LbsAgps lbsAgps;

    LbsAgps$101(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onClick(View v) {
        this.lbsAgps.mAgpsInterface.setAllowNiForGpsOff(this.lbsAgps.mCheckBoxAllowNiForGpsOffEnable.isChecked());
    }
}
