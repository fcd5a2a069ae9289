/*
 * Click handler that sends the certificate-from-sdcard box's state to mAgpsInterface. After the
 * box is unchecked, it also shows a short toast asking for a reboot.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;
import android.widget.Toast;

class LbsAgps$72 implements View.OnClickListener {
    final LbsAgps owner;

    LbsAgps$72(LbsAgps owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        this.owner.mAgpsInterface.setCertFromSdcard(this.owner.mCheckBoxCertFromSdcard.isChecked());

        // Only unchecking shows the reboot hint.
        if (!this.owner.mCheckBoxCertFromSdcard.isChecked()) {
                        Toast.makeText(this.owner.getContext(), "To disable this feature, please reboot your phone", Toast.LENGTH_SHORT).show();
        }
        
    }
}
