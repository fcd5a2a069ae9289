package com.mediatek.lbs.em2.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class LbsAgps$120 implements LbsUtility$DialogListener {
    final LbsAgps lbsAgps;

    LbsAgps$120(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onOKClick(Dialog d, View v, String text) {
        try {
            int value = Integer.parseInt(text);
            // 100 passes and 101 is rejected. On rejection the method returns before dismissing,
            // so the user can edit the entry.
            if (value > 100) {
                Toast.makeText(this.lbsAgps.getContext(), "ERR: The Lppe Crowd Source Confident must be less than 100!!", Toast.LENGTH_SHORT).show();
                return;
            }
            this.lbsAgps.mTextViewLppeCrowdSourceConfident.setText(String.valueOf(value));
            d.dismiss();
            this.lbsAgps.mAgpsInterface.setLppeCrowdSourceConfident(value);
        } catch (NumberFormatException e) {
            Toast.makeText(this.lbsAgps.getContext(), "ERR: Parameters error!!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelClick(Dialog d, View v, String text) {
        d.dismiss();
    }
}
