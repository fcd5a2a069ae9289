/*
 * Click handler that opens a numeric edit dialog titled "Lppe Crowd Source Confident". The dialog
 * is tied to the screen's confidence text view, and the screen's lppeCrowdSourceConfidentListener
 * receives the entered value.
 */
package com.mediatek.lbs.em2.ui;

import android.text.InputType;
import android.view.View;

class LbsAgpsEditLppeCrowdSourceListener implements View.OnClickListener {
    LbsAgpsEditLppeCrowdSourceListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        // The numeric input type limits the dialog's keyboard to digits.
        LbsUtility.showEditDialog(
                lbsAgps.getContext(),
                "Lppe Crowd Source Confident",
                3, InputType.TYPE_CLASS_NUMBER,
                lbsAgps.mTextViewLppeCrowdSourceConfident,
                lbsAgps.lppeCrowdSourceConfidentListener);
    }
    final LbsAgps lbsAgps;
}
