package com.mediatek.lbs.em2.ui;

import android.view.View;

/**
 * Click handler that ignores every click. The instance argument is not stored.
 */
class LbsAgpsEmptyClickListener2 implements View.OnClickListener {
    LbsAgpsEmptyClickListener2(LbsAgps instance) {
        // do nothing
    }
    public void onClick(View v) {
        // do nothing
    }
}
