/*
 * Click handler that sends IP version preference 1 to mAgpsInterface; it is the counterpart of the
 * LbsAgps$102 handler, which sends 0.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$103 implements View.OnClickListener {
    final LbsAgps lbsAgps;

    LbsAgps$103(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onClick(View v) {
        this.lbsAgps.mAgpsInterface.setIpVersionPrefer(1);
    }
}
