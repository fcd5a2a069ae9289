/*
 * Click handler that starts an area event through the AGPS interface, using the type returned by
 * the screen's getAreaEventType.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsStartAreaEventListener implements View.OnClickListener {
    LbsAgpsStartAreaEventListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.startAreaEvent(lbsAgps.getAreaEventType());
    }
    final LbsAgps lbsAgps;
}
