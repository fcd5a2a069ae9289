/*
 * Popup menu handler that runs one test action chosen by item id. Id 0 runs coderTest, 1 runs the
 * owner's agpsInterfaceAutoUT, and 2 sends an NI request with a fixed five-byte payload. Any other
 * id does nothing.
 */
package com.mediatek.lbs.em2.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import java.io.IOException;

class LbsAgps$7 implements PopupMenu.OnMenuItemClickListener {
    final LbsAgps owner;

    LbsAgps$7(LbsAgps owner) {
        this.owner = owner;
    }

    public boolean onMenuItemClick(MenuItem item) {
        byte[] data = new byte[]{1, 2, 3, 4, 5};
        switch (item.getItemId()) {
            case 0:
                try {
                    this.owner.mAgpsInterface.coderTest();
                    break;
                } catch (IOException e) {
                    // An IOException from coderTest is only printed, so the handler still returns
                    // normally.
                    e.printStackTrace();
                    break;
                }
            case 1:
                this.owner.agpsInterfaceAutoUT();
                break;
            case 2:
                this.owner.mAgpsInterface.setNiRequest(12345, data);
                break;
        }
        return false;
    }
}
