package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$103 implements View.OnClickListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$103(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // Sends preference value 1; the sibling listener sends 0.
        this.this$0.mAgpsInterface.setIpVersionPrefer(1);
    }
}
