/*
 * Click handler that sends IP version preference 0 to mAgpsInterface, whichever view was clicked;
 * the LbsAgps$103 handler sends 1.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$102 implements View.OnClickListener {
    final LbsAgps lbsAgps;

    LbsAgps$102(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onClick(View v) {
        this.lbsAgps.mAgpsInterface.setIpVersionPrefer(0);
    }
}
