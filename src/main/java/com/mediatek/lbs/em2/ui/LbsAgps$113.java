package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$113 implements View.OnClickListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$113(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // Forwards the checkbox state directly; no dependent checkbox changes.
        this.this$0.mAgpsInterface.setAqzssSatelliteEnable(this.this$0.mCheckBoxAqzssEnable.isChecked());
    }
}
