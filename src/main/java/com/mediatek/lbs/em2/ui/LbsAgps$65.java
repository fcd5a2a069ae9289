/*
 * Click handler for the MLC number check box. A checked box opens a text edit dialog bound to
 * mlcNumberListener.
 */
package com.mediatek.lbs.em2.ui;

import android.text.InputType;
import android.view.View;

class LbsAgps$65 implements View.OnClickListener {
    final LbsAgps owner;

    LbsAgps$65(LbsAgps owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        if (this.owner.mCheckBoxMlcNumber.isChecked()) {
            LbsUtility.showEditDialog(this.owner.getContext(), "Edit MLC Number", 19, InputType.TYPE_CLASS_TEXT, this.owner.mTextViewMlcNumber, this.owner.mlcNumberListener);
            return;
        }
        // An unchecked box sends false to mAgpsInterface together with the number currently in the
        // text view.
        this.owner.mAgpsInterface.setMlcNumber(false, this.owner.mTextViewMlcNumber.getText().toString());
    }
}
