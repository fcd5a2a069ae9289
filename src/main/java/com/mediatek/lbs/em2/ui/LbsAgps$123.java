/*
 * Dialog listener for the location age. OK accepts any text that parses as an int, zero and
 * negative values included, shows it, closes the dialog and calls updateQoP.
 */
package com.mediatek.lbs.em2.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class LbsAgps$123 implements LbsUtility$DialogListener {
    final LbsAgps lbsAgps;

    LbsAgps$123(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onOKClick(Dialog d, View v, String text) {
        try {
            int value = Integer.parseInt(text);
            this.lbsAgps.mTextViewLocationAge.setText(String.valueOf(value));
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
