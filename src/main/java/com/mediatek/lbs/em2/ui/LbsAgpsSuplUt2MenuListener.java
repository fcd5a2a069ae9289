/*
 * Popup menu handler that takes the chosen item's id as the UT2 value. It shows that value in the
 * text view and sends it to the AGPS interface.
 */
package com.mediatek.lbs.em2.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

class LbsAgpsSuplUt2MenuListener implements PopupMenu.OnMenuItemClickListener {
    LbsAgpsSuplUt2MenuListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The byte cast keeps only the low 8 bits, so an id of 300 becomes 44.
        byte utAgent = (byte) item.getItemId();
        lbsAgps.mTextViewSuplUt2.setText(""+ utAgent);
        lbsAgps.mAgpsInterface.setSuplUt2(utAgent);
        // Returning false reports the click as not consumed.
        return false;
    }
    final LbsAgps lbsAgps;
}
