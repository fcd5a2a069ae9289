package com.mediatek.lbs.em2.ui;

import android.view.View;

/**
 * Click handler that ignores every click. The instance argument is not stored.
 */
class LbsAgpsEmptyClickListener3 implements View.OnClickListener {
    LbsAgpsEmptyClickListener3(LbsAgps instance) {
        // do nothing
    }
    public void onClick(View v) {
        // do nothing
    }
}
