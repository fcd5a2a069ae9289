/*
 * Click handler that opens a numeric edit dialog on the horizontal accuracy text view, with the
 * owner's hAccListener passed to the dialog.
 */
package com.mediatek.lbs.em2.ui;

import android.text.InputType;
import android.view.View;

class LbsAgps$58 implements View.OnClickListener {
    final LbsAgps owner;

    LbsAgps$58(LbsAgps owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        LbsUtility.showEditDialog(this.owner.getContext(), "Edit Horizontal Acuuracy", 5, InputType.TYPE_CLASS_NUMBER, this.owner.mTextViewHAcc, this.owner.hAccListener);
    }
}
