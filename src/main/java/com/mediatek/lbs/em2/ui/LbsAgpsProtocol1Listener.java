/*
 * Click handler that stores protocol 1 through the AGPS interface, then calls setLayoutDependency
 * on the owning screen.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsProtocol1Listener implements View.OnClickListener {
    LbsAgpsProtocol1Listener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.setProtocol(1);
        lbsAgps.setLayoutDependency();
    }
    final LbsAgps lbsAgps;
}
