package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$109 implements View.OnClickListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$109(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // Reaches here only while the GPS satellite checkbox enables this one.
        this.this$0.mAgpsInterface.setAgpsSatelliteEnable(this.this$0.mCheckBoxAgpsEnable.isChecked());
    }
}
