package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$114 implements View.OnClickListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$114(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // Forwards the checkbox state directly; no dependent checkbox changes.
        this.this$0.mAgpsInterface.setAb1cSatelliteEnable(this.this$0.mCheckBoxAb1cEnable.isChecked());
    }
}
