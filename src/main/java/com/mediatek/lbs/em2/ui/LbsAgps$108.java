package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$108 implements View.OnClickListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$108(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // The assisted option is only clickable while Galileo is on; disabling it does not uncheck
        // it.
        this.this$0.mCheckBoxAgalileoEnable.setEnabled(this.this$0.mCheckBoxGalileoSatelliteEnable.isChecked());
        this.this$0.mAgpsInterface.setGalileoSatelliteEnable(this.this$0.mCheckBoxGalileoSatelliteEnable.isChecked());
    }
}
