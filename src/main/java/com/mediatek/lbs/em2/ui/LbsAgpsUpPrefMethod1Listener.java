/*
 * Click handler that stores UP preferred method 1 through the AGPS interface, with no layout
 * update.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsUpPrefMethod1Listener implements View.OnClickListener {
    LbsAgpsUpPrefMethod1Listener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.setUpPrefMethod(1);
    }
    final LbsAgps lbsAgps;
}
