package com.mediatek.lbs.em2.ui;

import android.app.Dialog;
import android.view.View;

class LbsAgps$117 implements LbsUtility$DialogListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$117(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onOKClick(Dialog d, View v, String text) {
        // Any text is accepted; the view is set before updateSuplProfile runs.
        this.this$0.mTextViewSlpAddr.setText(text);
        d.dismiss();
        this.this$0.updateSuplProfile();
    }

    @Override
    public void onCancelClick(Dialog d, View v, String text) {
        // Cancel leaves both the view and the profile unchanged.
        d.dismiss();
    }
}
