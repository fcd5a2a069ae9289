/*
 * Click handler that resets the AGPS daemon through the interface, then calls applyAgpsConfigToUI
 * so the screen shows the config after the reset.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsResetAgpsdListener implements View.OnClickListener {
    LbsAgpsResetAgpsdListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.resetAgpsd();
        lbsAgps.applyAgpsConfigToUI();
    }
    final LbsAgps lbsAgps;
}
