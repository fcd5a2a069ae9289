/*
 * Pushes the checked state of mCheckBoxUpRrlpIn4gDisable to setUpRrlpIn4gDisable on every click.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsUpRrlpIn4gDisableListener implements View.OnClickListener {
    final LbsAgps mAgps;

    LbsAgpsUpRrlpIn4gDisableListener(LbsAgps agps) { mAgps = agps; }
    public void onClick(View v)
    {
        // A checked box passes true, which sets the disable flag, not an enable flag.
        mAgps.mAgpsInterface.setUpRrlpIn4gDisable(mAgps.mCheckBoxUpRrlpIn4gDisable.isChecked());
    }
}
