package com.mediatek.lbs.em2.ui;

import android.app.Dialog;
import android.view.View;

class LbsAgps$125 implements LbsUtility$DialogListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$125(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onOKClick(Dialog d, View v, String text) {
        // Any text is accepted and sent with the flag set to true.
        this.this$0.mTextViewExternalAddr.setText(text);
        d.dismiss();
        this.this$0.mAgpsInterface.setExternalAddr(true, text);
    }

    @Override
    public void onCancelClick(Dialog d, View v, String text) {
        d.dismiss();
        // Cancel keeps the shown address and sends it with the flag true (the box is checked).
        this.this$0.mAgpsInterface.setExternalAddr(true,
                this.this$0.mTextViewExternalAddr.getText().toString());
    }
}
