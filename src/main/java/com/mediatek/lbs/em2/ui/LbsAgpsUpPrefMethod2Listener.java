/*
 * Click handler that stores UP preferred method 2 through the AGPS interface, with no layout
 * update.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsUpPrefMethod2Listener implements View.OnClickListener {
    LbsAgpsUpPrefMethod2Listener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.setUpPrefMethod(2);
    }
    final LbsAgps lbsAgps;
}
