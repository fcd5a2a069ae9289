/*
 * Click handler that passes the current state of mCheckBoxIngoreSiForE911 to
 * mAgpsInterface.setIngoreSiForE911 on every click.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$85 implements View.OnClickListener {
    final LbsAgps owner;

    LbsAgps$85(LbsAgps owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        this.owner.mAgpsInterface.setIngoreSiForE911(this.owner.mCheckBoxIngoreSiForE911.isChecked());
    }
}
