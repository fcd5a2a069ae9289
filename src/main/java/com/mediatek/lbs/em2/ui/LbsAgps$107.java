package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$107 implements View.OnClickListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$107(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // The assisted option is only clickable while BeiDou is on; disabling it does not uncheck
        // it.
        this.this$0.mCheckBoxAbeidouEnable.setEnabled(this.this$0.mCheckBoxBeidouSatelliteEnable.isChecked());
        this.this$0.mAgpsInterface.setBeidouSatelliteEnable(this.this$0.mCheckBoxBeidouSatelliteEnable.isChecked());
    }
}
