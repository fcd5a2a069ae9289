/*
 * Click handler that copies the AFLT checkbox state to the AGPS interface as the AFLT
 * positioning-technology setting.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsPosTechnologyAfltListener implements View.OnClickListener {
    LbsAgpsPosTechnologyAfltListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.setPosTechnologyAFLT(lbsAgps.mCheckBoxAFLT.isChecked());
    }
    final LbsAgps lbsAgps;
}
