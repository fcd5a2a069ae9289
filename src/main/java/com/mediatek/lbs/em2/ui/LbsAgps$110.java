/*
 * Click handler that only shows mPopupTriggerTest, so that popup menu must be built before the
 * first click.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$110 implements View.OnClickListener {
    final LbsAgps lbsAgps;

    LbsAgps$110(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onClick(View v) {
        this.lbsAgps.mAgpsInterface.setAglonassSatelliteEnable(this.lbsAgps.mCheckBoxAglonassEnable.isChecked());
    }
}
