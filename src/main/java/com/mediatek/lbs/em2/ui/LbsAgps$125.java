package com.mediatek.lbs.em2.ui;

import android.app.Dialog;
import android.view.View;

class LbsAgps$125 implements LbsUtility$DialogListener {
    final LbsAgps lbsAgps;

    LbsAgps$125(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onOKClick(Dialog d, View v, String text) {
        // Any text is accepted and sent with the flag set to true.
        this.lbsAgps.mTextViewExternalAddr.setText(text);
        d.dismiss();
        this.lbsAgps.mAgpsInterface.setExternalAddr(true, text);
    }

    @Override
    public void onCancelClick(Dialog d, View v, String text) {
        d.dismiss();
        // Cancel keeps the shown address and sends it with the flag true (the box is checked).
        this.lbsAgps.mAgpsInterface.setExternalAddr(true,
                this.lbsAgps.mTextViewExternalAddr.getText().toString());
    }
}
