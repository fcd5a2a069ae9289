/*
 * Dialog callbacks for the MLC number edit dialog. Both buttons dismiss the dialog and send a
 * number to the AGPS interface, always with true as the first argument.
 */
package com.mediatek.lbs.em2.ui;

import android.app.Dialog;
import android.view.View;

class LbsAgpsMlcNumberDialogListener implements LbsUtility$DialogListener {
    LbsAgpsMlcNumberDialogListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onOKClick(Dialog dialog, View v, String inputText){
        // The text view is updated before the send, so on a later cancel this accepted value is
        // the one sent again.
        lbsAgps.mTextViewMlcNumber.setText(inputText);
        dialog.dismiss();
        lbsAgps.mAgpsInterface.setMlcNumber(true, inputText);
    }
    public void onCancelClick(Dialog dialog, View v, String inputText){
        dialog.dismiss();
        // On cancel, the typed text is discarded and the value still shown in the text view is
        // sent again.
        lbsAgps.mAgpsInterface.setMlcNumber(true, lbsAgps.mTextViewMlcNumber.getText().toString());
    }
    final LbsAgps lbsAgps;
}
