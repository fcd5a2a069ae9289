/*
 * Pushes the checked state of mCheckBoxLppeUpSrnEnable to setLppeUpSrnEnable on every click.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsLppeUpSrnEnableListener implements View.OnClickListener {
    final LbsAgps mAgps;

    LbsAgpsLppeUpSrnEnableListener(LbsAgps agps) { mAgps = agps; }
    public void onClick(View v)
    {
        // The state is read at click time, so each click sends the current value.
        mAgps.mAgpsInterface.setLppeUpSrnEnable(mAgps.mCheckBoxLppeUpSrnEnable.isChecked());
    }
}
