/*
 * Click handler that shows the screen's popup menu for the SUPL minor version.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsShowSuplVerMinorListener implements View.OnClickListener {
    LbsAgpsShowSuplVerMinorListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v){
        lbsAgps.mPopupSuplVerMinor.show();
    }
    final LbsAgps lbsAgps;
}
