/*
 * Click handler that stores TLS version 1 through the AGPS interface, then calls
 * setLayoutDependency on the owning screen.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsTlsVersion1Listener implements View.OnClickListener {
    LbsAgpsTlsVersion1Listener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.setTlsVersion(1);
        lbsAgps.setLayoutDependency();
    }
    final LbsAgps lbsAgps;
}
