/*
 * Click handler that passes the CP auto reset box's state to mAgpsInterface; onClick runs after
 * the toggle, so the state is the new one.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$66 implements View.OnClickListener {
    final LbsAgps owner;

    LbsAgps$66(LbsAgps owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        this.owner.mAgpsInterface.setCpAutoReset(this.owner.mCheckBoxCpAutoReset.isChecked());
    }
}
