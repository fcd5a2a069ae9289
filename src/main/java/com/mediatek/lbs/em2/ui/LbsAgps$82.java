/*
 * Click handler that passes the current state of mCheckBoxAospProfileEnable to
 * mAgpsInterface.setAospProfileEnable on every click.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$82 implements View.OnClickListener {
    final LbsAgps owner;

    LbsAgps$82(LbsAgps owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        this.owner.mAgpsInterface.setAospProfileEnable(this.owner.mCheckBoxAospProfileEnable.isChecked());
    }
}
