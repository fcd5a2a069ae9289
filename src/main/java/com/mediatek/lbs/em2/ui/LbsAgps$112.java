package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$112 implements View.OnClickListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$112(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // Reaches here only while the Galileo satellite checkbox enables this one.
        this.this$0.mAgpsInterface.setAgalileoSatelliteEnable(this.this$0.mCheckBoxAgalileoEnable.isChecked());
    }
}
