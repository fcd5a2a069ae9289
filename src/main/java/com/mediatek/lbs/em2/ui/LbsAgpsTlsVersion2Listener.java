/*
 * Click handler that stores TLS version 2 through the AGPS interface, then calls
 * setLayoutDependency on the owning screen.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsTlsVersion2Listener implements View.OnClickListener {
    LbsAgpsTlsVersion2Listener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.setTlsVersion(2);
        lbsAgps.setLayoutDependency();
    }
    final LbsAgps lbsAgps;
}
