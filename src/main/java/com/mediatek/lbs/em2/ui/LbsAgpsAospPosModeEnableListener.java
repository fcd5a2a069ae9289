/*
 * Pushes the checked state of mCheckBoxAospPosModeEnable to setAospPosModeEnable on every click.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsAospPosModeEnableListener implements View.OnClickListener {
    final LbsAgps mAgps;

    LbsAgpsAospPosModeEnableListener(LbsAgps agps) { mAgps = agps; }
    public void onClick(View v)
    {
        // The clicked view v is ignored; only the LbsAgps checkbox is read.
        mAgps.mAgpsInterface.setAospPosModeEnable(mAgps.mCheckBoxAospPosModeEnable.isChecked());
    }
}
