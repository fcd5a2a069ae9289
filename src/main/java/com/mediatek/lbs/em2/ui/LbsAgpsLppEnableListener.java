/*
 * Click handler that copies the LPP checkbox state to the AGPS interface, with no layout update.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsLppEnableListener implements View.OnClickListener {
    LbsAgpsLppEnableListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.setLppEnable(lbsAgps.mCheckBoxLPP.isChecked());
    }
    final LbsAgps lbsAgps;
}
