/*
 * Pushes the checked state of mCheckBoxLppeUpSensorEnable to setLppeUpSensorEnable on every click.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsLppeUpSensorEnableListener implements View.OnClickListener {
    /**
     * Set once by the constructor; it supplies both the checkbox and the interface.
     */
    final LbsAgps mAgps;

    LbsAgpsLppeUpSensorEnableListener(LbsAgps agps) { mAgps = agps; }
    public void onClick(View v)
    {
        mAgps.mAgpsInterface.setLppeUpSensorEnable(mAgps.mCheckBoxLppeUpSensorEnable.isChecked());
    }
}
