/*
 * Pushes the checked state of mCheckBoxForceOtdoaAssistEnable to setForceOtdoaAssistReq on every
 * click.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsForceOtdoaAssistListener implements View.OnClickListener {
    final LbsAgps mAgps;

    LbsAgpsForceOtdoaAssistListener(LbsAgps agps) { mAgps = agps; }
    public void onClick(View v)
    {
        // The state is read at click time, so each click sends the current value.
        mAgps.mAgpsInterface.setForceOtdoaAssistReq(mAgps.mCheckBoxForceOtdoaAssistEnable.isChecked());
    }
}
