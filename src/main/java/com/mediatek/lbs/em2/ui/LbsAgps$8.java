/*
 * Popup menu handler that forwards the chosen item's id to mAgpsInterface.testButton and reports
 * the click as not consumed.
 */
package com.mediatek.lbs.em2.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

class LbsAgps$8 implements PopupMenu.OnMenuItemClickListener {
    final LbsAgps owner;

    LbsAgps$8(LbsAgps owner) {
        this.owner = owner;
    }

    public boolean onMenuItemClick(MenuItem item) {
        this.owner.mAgpsInterface.testButton(item.getItemId());
        return false;
    }
}
