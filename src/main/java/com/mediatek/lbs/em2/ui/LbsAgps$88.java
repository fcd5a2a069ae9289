/*
 * Click handler that passes the current state of mCheckBoxLppeCpSensorEnable to
 * mAgpsInterface.setLppeCpSensorEnable on every click.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$88 implements View.OnClickListener {
    final LbsAgps owner;

    LbsAgps$88(LbsAgps owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        this.owner.mAgpsInterface.setLppeCpSensorEnable(this.owner.mCheckBoxLppeCpSensorEnable.isChecked());
    }
}
