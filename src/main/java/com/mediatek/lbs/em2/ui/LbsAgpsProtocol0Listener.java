/*
 * Click handler that stores protocol 0 through the AGPS interface, then calls setLayoutDependency
 * on the owning screen.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsProtocol0Listener implements View.OnClickListener {
    LbsAgpsProtocol0Listener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.setProtocol(0);
        lbsAgps.setLayoutDependency();
    }
    final LbsAgps lbsAgps;
}
