package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$106 implements View.OnClickListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$106(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // The assisted option is only clickable while GLONASS is on; disabling it does not uncheck
        // it.
        this.this$0.mCheckBoxAglonassEnable.setEnabled(this.this$0.mCheckBoxGlonassSatelliteEnable.isChecked());
        this.this$0.mAgpsInterface.setGlonassSatelliteEnable(this.this$0.mCheckBoxGlonassSatelliteEnable.isChecked());
    }
}
