/*
 * Click handler that opens a numeric edit dialog on the delay text view, with the owner's
 * delayListener passed to the dialog.
 */
package com.mediatek.lbs.em2.ui;

import android.text.InputType;
import android.view.View;

class LbsAgps$61 implements View.OnClickListener {
    final LbsAgps owner;

    LbsAgps$61(LbsAgps owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        LbsUtility.showEditDialog(this.owner.getContext(), "Edit Delay", 5, InputType.TYPE_CLASS_NUMBER, this.owner.mTextViewDelay, this.owner.delayListener);
    }
}
