/*
 * Click handler that passes the current state of mCheckBoxSupl2File to mAgpsInterface.setSupl2file
 * on every click.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$70 implements View.OnClickListener {
    final LbsAgps owner;

    LbsAgps$70(LbsAgps owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        this.owner.mAgpsInterface.setSupl2file(this.owner.mCheckBoxSupl2File.isChecked());
    }
}
