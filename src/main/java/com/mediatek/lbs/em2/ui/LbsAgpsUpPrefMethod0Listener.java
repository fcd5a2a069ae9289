/*
 * Click handler that stores UP preferred method 0 through the AGPS interface, with no layout
 * update.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsUpPrefMethod0Listener implements View.OnClickListener {
    LbsAgpsUpPrefMethod0Listener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.setUpPrefMethod(0);
    }
    final LbsAgps lbsAgps;
}
