package com.mediatek.lbs.em2.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

/**
 * Dialog listener for vertical accuracy. It applies the same unit-dependent K-value check as the
 * horizontal dialog, then writes the entry to mTextViewVAcc and calls updateQoP.
 */
class LbsAgps$122 implements LbsUtility$DialogListener {
    final LbsAgps lbsAgps;

    LbsAgps$122(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onOKClick(Dialog d, View v, String text) {
        try {
            int value = Integer.parseInt(text);
            int kValue = value;
            // In metre mode, calcKFromMeter converts the entry for the limit check only; the typed
            // number is what gets displayed.
            if (!this.lbsAgps.mIsKValueUnit) {
                kValue = LbsAgps.calcKFromMeter(value);
            }
            if (kValue > 100) {
                Toast.makeText(this.lbsAgps.getContext(), "ERR: The K-value must be less than 100!!", Toast.LENGTH_SHORT).show();
                return;
            }
            this.lbsAgps.mTextViewVAcc.setText(String.valueOf(value));
            d.dismiss();
            this.lbsAgps.updateQoP();
        } catch (NumberFormatException e) {
            Toast.makeText(this.lbsAgps.getContext(), "ERR: Parameters error!!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelClick(Dialog d, View v, String text) {
        d.dismiss();
    }
}
