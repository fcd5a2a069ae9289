/*
 * Popup menu handler that uses the chosen item's id as the SUPL version value, showing it in a
 * text view and passing it to mAgpsInterface.
 */
package com.mediatek.lbs.em2.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

class LbsAgps$10 implements PopupMenu.OnMenuItemClickListener {
    final LbsAgps lbsAgps;

    LbsAgps$10(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    public boolean onMenuItemClick(MenuItem item) {
        // Casting to byte keeps ids 0..127 unchanged, while an id of 200 would wrap to -56.
        byte value = (byte) item.getItemId();
        this.lbsAgps.mTextViewSuplVerSerInd.setText("" + value);
        this.lbsAgps.mAgpsInterface.setSuplVerSerInd(value);
        return false;
    }
}
