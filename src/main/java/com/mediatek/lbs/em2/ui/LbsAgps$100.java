/*
 * Click handler that turns the privacy override checkbox into an integer mode, 65535 when checked
 * and 0 when cleared, and sends it through mAgpsInterface.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$100 implements View.OnClickListener {
    final LbsAgps lbsAgps;

    LbsAgps$100(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onClick(View v) {
        boolean enable = this.lbsAgps.mCheckBoxPrivacyOverrideEnable.isChecked();
        this.lbsAgps.mAgpsInterface.setPrivacyOverrideMode(enable ? 65535 : 0);
    }
}
