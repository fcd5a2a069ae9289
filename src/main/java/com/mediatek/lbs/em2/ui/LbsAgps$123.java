package com.mediatek.lbs.em2.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class LbsAgps$123 implements LbsUtility$DialogListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$123(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onOKClick(Dialog d, View v, String text) {
        try {
            // Any integer is accepted, with no range check; only non-numeric text is refused.
            int value = Integer.valueOf(text).intValue();
            this.this$0.mTextViewLocationAge.setText(String.valueOf(value));
            d.dismiss();
            // Runs after the view holds the new age.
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
