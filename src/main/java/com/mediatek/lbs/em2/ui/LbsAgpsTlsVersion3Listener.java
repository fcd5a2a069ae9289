/*
 * Click handler that stores TLS version 3 through the AGPS interface, then calls
 * setLayoutDependency on the owning screen.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsTlsVersion3Listener implements View.OnClickListener {
    LbsAgpsTlsVersion3Listener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.setTlsVersion(3);
        lbsAgps.setLayoutDependency();
    }
    final LbsAgps lbsAgps;
}
