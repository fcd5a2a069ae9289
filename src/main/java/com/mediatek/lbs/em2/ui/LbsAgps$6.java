/*
 * Popup menu handler that copies the chosen SUPL profile's address, port and TLS flag into their
 * views, then has the owner apply them through updateSuplProfile.
 */
package com.mediatek.lbs.em2.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.mediatek.lbs.em2.utils.SuplProfile;

import java.util.ArrayList;

class LbsAgps$6 implements PopupMenu.OnMenuItemClickListener {
    final LbsAgps owner;

    LbsAgps$6(LbsAgps owner) {
        this.owner = owner;
    }

    public boolean onMenuItemClick(MenuItem item) {
    ArrayList<SuplProfile> suplProfiles = this.owner.mXml.getAgpsConfig().getSuplProfiles();
        if (suplProfiles != null) {
            // The menu item id is used directly as a list index, so ids must match profile
            // positions; an id outside the list throws IndexOutOfBoundsException.
            SuplProfile profile = suplProfiles.get(item.getItemId());
            if (profile != null) {
                this.owner.mTextViewSlpAddr.setText(profile.addr);
                this.owner.mTextViewSlpPort.setText(String.valueOf(profile.port));
                this.owner.mCheckBoxTls.setChecked(profile.tls);
                this.owner.updateSuplProfile();
            }
        }
        // Returning false tells PopupMenu the click was not consumed.
        return false;
    }
}
