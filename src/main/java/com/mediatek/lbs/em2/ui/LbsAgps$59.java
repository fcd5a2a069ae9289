/*
 * Click handler that opens a numeric edit dialog on the vertical accuracy text view, with the
 * owner's vAccListener passed to the dialog.
 */
package com.mediatek.lbs.em2.ui;

import android.text.InputType;
import android.view.View;

class LbsAgps$59 implements View.OnClickListener {
    final LbsAgps owner;

    LbsAgps$59(LbsAgps owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        LbsUtility.showEditDialog(this.owner.getContext(), "Edit Vertical Acuuracy", 5, InputType.TYPE_CLASS_NUMBER, this.owner.mTextViewVAcc, this.owner.vAccListener);
    }
}
