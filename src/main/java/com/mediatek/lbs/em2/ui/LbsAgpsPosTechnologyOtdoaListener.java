/*
 * Click handler that copies the OTDOA checkbox state to the AGPS interface as the OTDOA
 * positioning-technology setting.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsPosTechnologyOtdoaListener implements View.OnClickListener {
    LbsAgpsPosTechnologyOtdoaListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.setPosTechnologyOTDOA(lbsAgps.mCheckBoxOTDOA.isChecked());
    }
    final LbsAgps lbsAgps;
}
