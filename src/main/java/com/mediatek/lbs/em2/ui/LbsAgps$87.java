/*
 * Click handler that passes the current state of mCheckBoxLppeCpSrnEnable to
 * mAgpsInterface.setLppeCpSrnEnable on every click.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$87 implements View.OnClickListener {
    final LbsAgps owner;

    LbsAgps$87(LbsAgps owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        this.owner.mAgpsInterface.setLppeCpSrnEnable(this.owner.mCheckBoxLppeCpSrnEnable.isChecked());
    }
}
