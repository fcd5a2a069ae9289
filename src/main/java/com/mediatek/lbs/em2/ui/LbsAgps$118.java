/*
 * Dialog listener that checks an SLP port. On OK it either shows a toast and leaves the dialog
 * open so the user can correct the entry, or stores the port and calls updateSuplProfile. Cancel
 * only dismisses the dialog.
 */
package com.mediatek.lbs.em2.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class LbsAgps$118 implements LbsUtility$DialogListener {
    final LbsAgps lbsAgps;

    LbsAgps$118(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onOKClick(Dialog d, View v, String text) {
        try {
            int port = Integer.parseInt(text);
            // 65535 is accepted and 65536 is rejected. Text that is empty, not a number, or beyond
            // int range goes to the catch block instead.
            if (port > 65535) {
                Toast.makeText(this.lbsAgps.getContext(), "ERR: The SLP port value must be less than 65536!!", Toast.LENGTH_SHORT).show();
                return;
            }
            // String.valueOf normalises the display, so an entry of "0080" is shown as "80".
            this.lbsAgps.mTextViewSlpPort.setText(String.valueOf(port));
            d.dismiss();
            this.lbsAgps.updateSuplProfile();
        } catch (NumberFormatException e) {
            Toast.makeText(this.lbsAgps.getContext(), "ERR: Parameters error!!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelClick(Dialog d, View v, String text) {
        d.dismiss();
    }
}
