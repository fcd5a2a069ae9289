/*
 * Click handler that copies the autonomous checkbox state to the AGPS interface as the autonomous
 * positioning-technology setting.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsPosTechnologyAutonomousListener implements View.OnClickListener {
    LbsAgpsPosTechnologyAutonomousListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.setPosTechnologyAutonomous(lbsAgps.mCheckBoxAuto.isChecked());
    }
    final LbsAgps lbsAgps;
}
