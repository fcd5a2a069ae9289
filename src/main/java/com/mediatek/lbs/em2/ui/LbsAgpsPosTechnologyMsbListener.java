/*
 * Click handler that copies the MSB checkbox state to the AGPS interface as the MSB
 * positioning-technology setting.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsPosTechnologyMsbListener implements View.OnClickListener {
    LbsAgpsPosTechnologyMsbListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.setPosTechnologyMSB(lbsAgps.mCheckBoxMSB.isChecked());
    }
    final LbsAgps lbsAgps;
}
