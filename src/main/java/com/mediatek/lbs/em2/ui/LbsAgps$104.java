package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$104 implements View.OnClickListener {
    final LbsAgps lbsAgps;

    LbsAgps$104(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onClick(View v) {
        // Forwards the checkbox state; no dependent checkbox is touched here.
        this.lbsAgps.mAgpsInterface.setSib8Sib16Enable(this.lbsAgps.mCheckBoxSib8Sib16Enable.isChecked());
    }
}
