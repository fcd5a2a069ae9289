/*
 * Click handler that shows the screen's popup menu for the SUPL version server indicator.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsShowSuplVerSerIndListener implements View.OnClickListener {
    LbsAgpsShowSuplVerSerIndListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v){
        lbsAgps.mPopupSuplVerSerInd.show();
    }
    final LbsAgps lbsAgps;
}
