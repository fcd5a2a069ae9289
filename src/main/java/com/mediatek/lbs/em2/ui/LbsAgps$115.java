package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$115 implements View.OnClickListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$115(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // Forwards the checkbox state directly; no dependent checkbox changes.
        this.this$0.mAgpsInterface.setAnavicSatelliteEnable(this.this$0.mCheckBoxAnavicEnable.isChecked());
    }
}
