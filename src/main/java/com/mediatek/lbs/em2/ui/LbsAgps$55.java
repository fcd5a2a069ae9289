/*
 * Click handler that has the owning LbsAgps rerun setLayoutDependency each time its view is
 * clicked.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$55 implements View.OnClickListener {
    final LbsAgps owner;

    LbsAgps$55(LbsAgps owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        this.owner.setLayoutDependency();
    }
}
