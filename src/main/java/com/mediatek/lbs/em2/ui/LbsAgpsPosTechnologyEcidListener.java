/*
 * Click handler that copies the ECID checkbox state to the AGPS interface as the ECID
 * positioning-technology setting.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsPosTechnologyEcidListener implements View.OnClickListener {
    LbsAgpsPosTechnologyEcidListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.setPosTechnologyECID(lbsAgps.mCheckBoxECID.isChecked());
    }
    final LbsAgps lbsAgps;
}
