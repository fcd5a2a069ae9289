package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$12 implements View.OnClickListener {
    final LbsAgps lbsAgps;

    LbsAgps$12(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onClick(View v) {
        this.lbsAgps.mPopupTestButton.show();
    }
}
