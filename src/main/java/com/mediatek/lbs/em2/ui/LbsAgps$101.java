package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$101 implements View.OnClickListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$101(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // Forwards the checkbox state directly; no other view changes.
        this.this$0.mAgpsInterface.setAllowNiForGpsOff(this.this$0.mCheckBoxAllowNiForGpsOffEnable.isChecked());
    }
}
