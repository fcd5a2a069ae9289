/*
 * Click handler that copies the MSA checkbox state to the AGPS interface as the MSA
 * positioning-technology setting.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsPosTechnologyMsaListener implements View.OnClickListener {
    LbsAgpsPosTechnologyMsaListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.setPosTechnologyMSA(lbsAgps.mCheckBoxMSA.isChecked());
    }
    final LbsAgps lbsAgps;
}
