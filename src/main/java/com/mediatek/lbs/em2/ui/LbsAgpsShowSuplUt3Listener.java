/*
 * Click handler that shows the screen's SUPL UT3 popup menu.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsShowSuplUt3Listener implements View.OnClickListener {
    LbsAgpsShowSuplUt3Listener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v){
        lbsAgps.mPopupSuplUt3.show();
    }
    final LbsAgps lbsAgps;
}
