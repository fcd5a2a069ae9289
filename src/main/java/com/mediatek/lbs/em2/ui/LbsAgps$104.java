package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$104 implements View.OnClickListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$104(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // Forwards the checkbox state; no dependent checkbox is touched here.
        this.this$0.mAgpsInterface.setSib8Sib16Enable(this.this$0.mCheckBoxSib8Sib16Enable.isChecked());
    }
}
