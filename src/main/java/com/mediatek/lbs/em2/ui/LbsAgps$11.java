package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$11 implements View.OnClickListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$11(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // The popup only opens; its item handler applies the selection.
        this.this$0.mPopupTriggerTest.show();
    }
}
