package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$102 implements View.OnClickListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$102(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // Sends preference value 0; the sibling listener sends 1.
        this.this$0.mAgpsInterface.setIpVersionPrefer(0);
    }
}
