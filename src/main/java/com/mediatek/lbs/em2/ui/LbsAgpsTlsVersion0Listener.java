/*
 * Click handler that stores TLS version 0 through the AGPS interface, then calls
 * setLayoutDependency on the owning screen.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsTlsVersion0Listener implements View.OnClickListener {
    LbsAgpsTlsVersion0Listener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.setTlsVersion(0);
        lbsAgps.setLayoutDependency();
    }
    final LbsAgps lbsAgps;
}
