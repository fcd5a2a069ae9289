package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$111 implements View.OnClickListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$111(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // Reaches here only while the BeiDou satellite checkbox enables this one.
        this.this$0.mAgpsInterface.setAbeidouSatelliteEnable(this.this$0.mCheckBoxAbeidouEnable.isChecked());
    }
}
