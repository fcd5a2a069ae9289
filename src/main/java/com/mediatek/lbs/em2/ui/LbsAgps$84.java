/*
 * Click handler that passes the current state of mCheckBoxLbsLogEnable to
 * mAgpsInterface.setLbsLogEnable on every click.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$84 implements View.OnClickListener {
    final LbsAgps owner;

    LbsAgps$84(LbsAgps owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        this.owner.mAgpsInterface.setLbsLogEnable(this.owner.mCheckBoxLbsLogEnable.isChecked());
    }
}
