/*
 * Pushes the checked state of mCheckBoxLppeUpDbhEnable to setLppeUpDbhEnable on every click.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsLppeUpDbhEnableListener implements View.OnClickListener {
    final LbsAgps mAgps;

    LbsAgpsLppeUpDbhEnableListener(LbsAgps agps) { mAgps = agps; }
    public void onClick(View v)
    {
        // The clicked view v is ignored; only the LbsAgps checkbox is read.
        mAgps.mAgpsInterface.setLppeUpDbhEnable(mAgps.mCheckBoxLppeUpDbhEnable.isChecked());
    }
}
