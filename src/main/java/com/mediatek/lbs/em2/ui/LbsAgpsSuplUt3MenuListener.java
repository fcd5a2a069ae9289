/*
 * Popup menu handler that takes the chosen item's id as the UT3 value. It shows that value in the
 * text view and sends it to the AGPS interface.
 */
package com.mediatek.lbs.em2.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

class LbsAgpsSuplUt3MenuListener implements PopupMenu.OnMenuItemClickListener {
    LbsAgpsSuplUt3MenuListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The byte cast keeps only the low 8 bits, so an id of 300 becomes 44.
        byte utAgent = (byte) item.getItemId();
        lbsAgps.mTextViewSuplUt3.setText(""+ utAgent);
        lbsAgps.mAgpsInterface.setSuplUt3(utAgent);
        // Returning false reports the click as not consumed.
        return false;
    }
    final LbsAgps lbsAgps;
}
