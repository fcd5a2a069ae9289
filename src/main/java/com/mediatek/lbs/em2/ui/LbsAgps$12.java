package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$12 implements View.OnClickListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$12(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        this.this$0.mPopupTestButton.show();
    }
}
