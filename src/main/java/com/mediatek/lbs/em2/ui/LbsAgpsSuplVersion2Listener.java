/*
 * Click handler that stores SUPL version 2 through the AGPS interface, then calls
 * setLayoutDependency on the owning screen.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsSuplVersion2Listener implements View.OnClickListener {
    LbsAgpsSuplVersion2Listener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.setSuplVersion(2);
        lbsAgps.setLayoutDependency();
    }
    final LbsAgps lbsAgps;
}
