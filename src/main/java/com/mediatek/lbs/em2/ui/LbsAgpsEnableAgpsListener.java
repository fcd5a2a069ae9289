/*
 * Click handler that copies the enable-AGPS checkbox state to the AGPS interface. It makes no
 * layout update afterwards.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsEnableAgpsListener implements View.OnClickListener {
    LbsAgpsEnableAgpsListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.setAgpsEnabled(lbsAgps.mCheckBoxEnableAgps.isChecked());
    }
    final LbsAgps lbsAgps;
}
