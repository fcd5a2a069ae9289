/*
 * Click handler that passes the current state of mCheckBoxLppeCpDbhEnable to
 * mAgpsInterface.setLppeCpDbhEnable on every click.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$89 implements View.OnClickListener {
    final LbsAgps owner;

    LbsAgps$89(LbsAgps owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        this.owner.mAgpsInterface.setLppeCpDbhEnable(this.owner.mCheckBoxLppeCpDbhEnable.isChecked());
    }
}
