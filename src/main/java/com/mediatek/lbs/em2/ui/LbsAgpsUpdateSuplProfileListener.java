/*
 * Click handler that calls the owning screen's updateSuplProfile and does nothing else.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsUpdateSuplProfileListener implements View.OnClickListener {
    LbsAgpsUpdateSuplProfileListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.updateSuplProfile();
    }
    final LbsAgps lbsAgps;
}
