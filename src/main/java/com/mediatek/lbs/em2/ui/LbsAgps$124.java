package com.mediatek.lbs.em2.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class LbsAgps$124 implements LbsUtility$DialogListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$124(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onOKClick(Dialog d, View v, String text) {
        try {
            // Non-numeric text goes to the catch, and the dialog stays open.
            int delay = Integer.valueOf(text).intValue();
            // Entering this special delay value toggles debug mode
            if (delay == 36466) {
                this.this$0.enableDebugMode(!LbsUtility.isDebugModeEnabled(this.this$0.getContext()));
                // Handling does not stop after the toggle: the same number is also stored as the
                // delay and QoP is updated.
                this.this$0.applyAgpsConfigToUI();
            }
            this.this$0.mTextViewDelay.setText(String.valueOf(delay));
            d.dismiss();
            this.this$0.updateQoP();
        } catch (NumberFormatException e) {
            Toast.makeText(this.this$0.getContext(), "ERR: Parameters error!!", 0).show();
        }
    }

    @Override
    public void onCancelClick(Dialog d, View v, String text) {
        d.dismiss();
    }
}
