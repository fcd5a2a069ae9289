/*
 * Click handler that opens a text edit dialog for the SLP address. The dialog is bound to the
 * screen's address text view, and the screen's slpAddrListener handles the result.
 */
package com.mediatek.lbs.em2.ui;

import android.text.InputType;
import android.view.View;

class LbsAgpsEditSlpAddrListener implements View.OnClickListener {
    LbsAgpsEditSlpAddrListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        LbsUtility.showEditDialog(
                lbsAgps.getContext(),
                "Edit SLP Address",
                127, InputType.TYPE_CLASS_TEXT,
                lbsAgps.mTextViewSlpAddr,
                lbsAgps.slpAddrListener);
    }
    final LbsAgps lbsAgps;
}
