package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$105 implements View.OnClickListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$105(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // The assisted option is only clickable while GPS is on; disabling it does not uncheck it.
        this.this$0.mCheckBoxAgpsEnable.setEnabled(this.this$0.mCheckBoxGpsSatelliteEnable.isChecked());
        this.this$0.mAgpsInterface.setGpsSatelliteEnable(this.this$0.mCheckBoxGpsSatelliteEnable.isChecked());
    }
}
