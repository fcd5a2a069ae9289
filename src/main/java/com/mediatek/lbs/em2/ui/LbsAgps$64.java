/*
 * Click handler for the external address check box. A checked box opens a text edit dialog bound
 * to externalAddrListener.
 */
package com.mediatek.lbs.em2.ui;

import android.text.InputType;
import android.view.View;

class LbsAgps$64 implements View.OnClickListener {
    final LbsAgps owner;

    LbsAgps$64(LbsAgps owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        if (this.owner.mCheckBoxExternalAddr.isChecked()) {
            LbsUtility.showEditDialog(this.owner.getContext(), "Edit External Address", 19, InputType.TYPE_CLASS_TEXT, this.owner.mTextViewExternalAddr, this.owner.externalAddrListener);
            return;
        }
        // An unchecked box sends false to mAgpsInterface together with the text view's current
        // contents.
        this.owner.mAgpsInterface.setExternalAddr(false, this.owner.mTextViewExternalAddr.getText().toString());
    }
}
