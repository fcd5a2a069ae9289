/*
 * Click handler that opens a numeric edit dialog on the location age text view, with the owner's
 * locationAgeListener passed to the dialog.
 */
package com.mediatek.lbs.em2.ui;

import android.text.InputType;
import android.view.View;

class LbsAgps$60 implements View.OnClickListener {
    final LbsAgps owner;

    LbsAgps$60(LbsAgps owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        LbsUtility.showEditDialog(this.owner.getContext(), "Edit Location Age", 5, InputType.TYPE_CLASS_NUMBER, this.owner.mTextViewLocationAge, this.owner.locationAgeListener);
    }
}
