/*
 * Pushes the checked state of mCheckBoxUpLppIn2g3gDisable to setUpLppIn2g3gDisable on every click.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsUpLppIn2g3gDisableListener implements View.OnClickListener {
    final LbsAgps mAgps;

    LbsAgpsUpLppIn2g3gDisableListener(LbsAgps agps) { mAgps = agps; }
    public void onClick(View v)
    {
        // A checked box passes true, which sets the disable flag, not an enable flag.
        mAgps.mAgpsInterface.setUpLppIn2g3gDisable(mAgps.mCheckBoxUpLppIn2g3gDisable.isChecked());
    }
}
