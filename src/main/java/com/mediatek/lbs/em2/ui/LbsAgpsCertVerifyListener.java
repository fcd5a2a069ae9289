/*
 * Click handler that copies the certificate-verify checkbox state to the AGPS interface, then
 * calls setLayoutDependency on the owning screen.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsCertVerifyListener implements View.OnClickListener {
    LbsAgpsCertVerifyListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.setCertVerify(lbsAgps.mCheckBoxCertVerify.isChecked());
        lbsAgps.setLayoutDependency();
    }
    final LbsAgps lbsAgps;
}
