/*
 * Click handler that stores SUPL version 1 through the AGPS interface, then calls
 * setLayoutDependency on the owning screen.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsSuplVersion1Listener implements View.OnClickListener {
    LbsAgpsSuplVersion1Listener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.setSuplVersion(1);
        lbsAgps.setLayoutDependency();
    }
    final LbsAgps lbsAgps;
}
