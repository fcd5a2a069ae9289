/*
 * Dialog listener for the delay value. OK parses the entry, may switch debug mode, then shows the
 * delay, closes the dialog and calls updateQoP.
 */
package com.mediatek.lbs.em2.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class LbsAgps$124 implements LbsUtility$DialogListener {
    final LbsAgps lbsAgps;

    LbsAgps$124(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onOKClick(Dialog d, View v, String text) {
        try {
            int delay = Integer.parseInt(text);
            // Entering this special delay value toggles debug mode
            if (delay == 36466) {
                // The new setting is the inverse of what LbsUtility currently reports, and
                // applyAgpsConfigToUI runs afterwards so the widgets show the new mode.
                this.lbsAgps.enableDebugMode(!LbsUtility.isDebugModeEnabled(this.lbsAgps.getContext()));
                this.lbsAgps.applyAgpsConfigToUI();
            }
            // The special value does not stop the normal path: it is still stored as the delay and
            // passed on through updateQoP.
            this.lbsAgps.mTextViewDelay.setText(String.valueOf(delay));
            d.dismiss();
            this.lbsAgps.updateQoP();
        } catch (NumberFormatException e) {
            Toast.makeText(this.lbsAgps.getContext(), "ERR: Parameters error!!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelClick(Dialog d, View v, String text) {
        d.dismiss();
    }
}
