/*
 * Dialog listener for the SLP address. OK shows the entered text as typed, empty text included,
 * closes the dialog and then calls updateSuplProfile; cancel only closes the dialog.
 */
package com.mediatek.lbs.em2.ui;

import android.app.Dialog;
import android.view.View;

class LbsAgps$117 implements LbsUtility$DialogListener {
    final LbsAgps lbsAgps;

    LbsAgps$117(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onOKClick(Dialog d, View v, String text) {
        this.lbsAgps.mTextViewSlpAddr.setText(text);
        d.dismiss();
        this.lbsAgps.updateSuplProfile();
    }

    @Override
    public void onCancelClick(Dialog d, View v, String text) {
        d.dismiss();
    }
}
