package com.mediatek.lbs.em2.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class LbsAgps$119 implements LbsUtility$DialogListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$119(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onOKClick(Dialog d, View v, String text) {
        try {
            // Non-numeric text goes to the catch; the dialog stays open for another try.
            int value = Integer.valueOf(text).intValue();
            // 65536 is rejected and 65535 is accepted; the early return skips dismiss and the
            // send.
            if (value > 65535) {
                Toast.makeText(this.this$0.getContext(), "ERR: The TCP keep alive interval value must be less than 65536!!", 0).show();
                return;
            }
            this.this$0.mTextViewTcpKeepAliveInterval.setText(String.valueOf(value));
            d.dismiss();
            // Sent only after the value passes the bound.
            this.this$0.mAgpsInterface.setTcpKeepAlive(value);
        } catch (NumberFormatException e) {
            Toast.makeText(this.this$0.getContext(), "ERR: Parameters error!!", 0).show();
        }
    }

    @Override
    public void onCancelClick(Dialog d, View v, String text) {
        d.dismiss();
    }
}
