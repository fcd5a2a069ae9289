/*
 * Click handler that passes the current state of mCheckBoxRoamingAllow to
 * mAgpsInterface.setAllowRoaming on every click.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$69 implements View.OnClickListener {
    final LbsAgps owner;

    LbsAgps$69(LbsAgps owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        this.owner.mAgpsInterface.setAllowRoaming(this.owner.mCheckBoxRoamingAllow.isChecked());
    }
}
