package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$71 implements View.OnClickListener {
    final LbsAgps owner;

    LbsAgps$71(LbsAgps owner) {
        this.owner = owner;
    }

    public void onClick(View v) {

        // Enabling goes through a confirmation dialog instead of calling the interface here.
        if (this.owner.mCheckBoxLogSensitiveData.isChecked()) {
            this.owner.showLogConfirmDialog();
        } else {
            // This branch runs only when the box is unchecked, so true is sent.
            this.owner.mAgpsInterface.setNoSensitiveLog(!this.owner.mCheckBoxLogSensitiveData.isChecked());
        }
    }
}
