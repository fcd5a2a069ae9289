/*
 * Pushes the checked state of mCheckBoxDefaultNlpEnable to setDefaultNlpEnable on every click.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsDefaultNlpEnableListener implements View.OnClickListener {
    /**
     * Set once by the constructor; it supplies both the checkbox and the interface.
     */
    final LbsAgps mAgps;

    LbsAgpsDefaultNlpEnableListener(LbsAgps agps) { mAgps = agps; }
    public void onClick(View v)
    {
        mAgps.mAgpsInterface.setDefaultNlpEnable(mAgps.mCheckBoxDefaultNlpEnable.isChecked());
    }
}
