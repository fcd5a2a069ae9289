package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$100 implements View.OnClickListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$100(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // Checked sends 65535, with all 16 bits set; unchecked sends 0.
        boolean enable = this.this$0.mCheckBoxPrivacyOverrideEnable.isChecked();
        this.this$0.mAgpsInterface.setPrivacyOverrideMode(enable ? 65535 : 0);
    }
}
