/*
 * Click handler that stores CDMA preference 0 through the AGPS interface, then calls
 * setLayoutDependency on the owning screen.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsCdmaPref0Listener implements View.OnClickListener {
    LbsAgpsCdmaPref0Listener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.setCdmaPref(0);
        lbsAgps.setLayoutDependency();
    }
    final LbsAgps lbsAgps;
}
