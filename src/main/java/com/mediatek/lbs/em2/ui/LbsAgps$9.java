/*
 * Popup menu handler that uses the chosen item's id as the SUPL minor version, shows it in its
 * text view and sends it to mAgpsInterface.
 */
package com.mediatek.lbs.em2.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

class LbsAgps$9 implements PopupMenu.OnMenuItemClickListener {
    final LbsAgps owner;

    LbsAgps$9(LbsAgps owner) {
        this.owner = owner;
    }

    public boolean onMenuItemClick(MenuItem item) {
        // The cast keeps only the low 8 bits, so an id of 3 stays 3, while an id of 200 would
        // become -56.
        byte suplVerMinor = (byte) item.getItemId();
        this.owner.mTextViewSuplVerMinor.setText("" + suplVerMinor);
        this.owner.mAgpsInterface.setSuplVerMinor(suplVerMinor);
        return false;
    }
}
