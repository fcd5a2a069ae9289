/*
 * Click handler that opens a numeric edit dialog for the SLP port. The dialog is bound to the
 * screen's port text view, and the screen's slpPortListener handles the result.
 */
package com.mediatek.lbs.em2.ui;

import android.text.InputType;
import android.view.View;

class LbsAgpsEditSlpPortListener implements View.OnClickListener {
    LbsAgpsEditSlpPortListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        LbsUtility.showEditDialog(
                lbsAgps.getContext(),
                "Edit SLP Port",
                5, InputType.TYPE_CLASS_NUMBER,
                lbsAgps.mTextViewSlpPort,
                lbsAgps.slpPortListener);
    }
    final LbsAgps lbsAgps;
}
