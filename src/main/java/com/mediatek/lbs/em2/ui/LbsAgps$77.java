/*
 * Click handler that passes the current state of mCheckBoxE911GpsIconEnable to
 * mAgpsInterface.setE911GpsIconEnable on every click.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$77 implements View.OnClickListener {
    final LbsAgps owner;

    LbsAgps$77(LbsAgps owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        this.owner.mAgpsInterface.setE911GpsIconEnable(this.owner.mCheckBoxE911GpsIconEnable.isChecked());
    }
}
