/*
 * Pushes the checked state of mCheckBoxUpSiDisable to setUpSiDisable on every click.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsUpSiDisableListener implements View.OnClickListener {
    final LbsAgps mAgps;

    LbsAgpsUpSiDisableListener(LbsAgps agps) { mAgps = agps; }
    public void onClick(View v)
    {
        // A checked box passes true, which sets the disable flag.
        mAgps.mAgpsInterface.setUpSiDisable(mAgps.mCheckBoxUpSiDisable.isChecked());
    }
}
