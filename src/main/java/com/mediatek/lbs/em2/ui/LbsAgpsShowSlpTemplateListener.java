/*
 * Click handler that shows the screen's SLP template popup menu.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgpsShowSlpTemplateListener implements View.OnClickListener {
    LbsAgpsShowSlpTemplateListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v){
        lbsAgps.mPopupSlpTemplate.show();
    }
    final LbsAgps lbsAgps;
}
