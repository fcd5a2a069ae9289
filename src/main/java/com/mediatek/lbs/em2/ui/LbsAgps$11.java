/*
 * Click handler that sends the state of mCheckBoxAgpsEnable to mAgpsInterface; the box only
 * receives clicks while the GPS satellite handler has it enabled.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$11 implements View.OnClickListener {
    final LbsAgps lbsAgps;

    LbsAgps$11(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onClick(View v) {
        this.lbsAgps.mPopupTriggerTest.show();
    }
}
