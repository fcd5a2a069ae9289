/*
 * Click handler that stops the area event through the AGPS interface.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsStopAreaEventListener implements View.OnClickListener {
    LbsAgpsStopAreaEventListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.stopAreaEvent();
    }
    final LbsAgps lbsAgps;
}
