package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$116 implements View.OnClickListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$116(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // Reset comes first so that applyAgpsConfigToUI redraws from the default values.
        this.this$0.mAgpsInterface.setResetToDefault();
        this.this$0.applyAgpsConfigToUI();
    }
}
