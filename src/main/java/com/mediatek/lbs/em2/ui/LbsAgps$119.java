/*
 * Dialog listener for the TCP keep-alive interval. OK parses the text and rejects values above
 * 65535 with a toast, keeping the dialog open. A valid value is shown, the dialog closes, and the
 * value goes straight to setTcpKeepAlive.
 */
package com.mediatek.lbs.em2.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class LbsAgps$119 implements LbsUtility$DialogListener {
    final LbsAgps lbsAgps;

    LbsAgps$119(LbsAgps agps) {
        this.lbsAgps = agps;
    }

    @Override
    public void onOKClick(Dialog d, View v, String text) {
        try {
            int value = Integer.parseInt(text);
            // 65535 passes and 65536 fails. Text that does not parse as an int is reported by the
            // catch block with a generic message.
            if (value > 65535) {
                Toast.makeText(this.lbsAgps.getContext(), "ERR: The TCP keep alive interval value must be less than 65536!!", Toast.LENGTH_SHORT).show();
                return;
            }
            this.lbsAgps.mTextViewTcpKeepAliveInterval.setText(String.valueOf(value));
            d.dismiss();
            this.lbsAgps.mAgpsInterface.setTcpKeepAlive(value);
        } catch (NumberFormatException e) {
            Toast.makeText(this.lbsAgps.getContext(), "ERR: Parameters error!!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelClick(Dialog d, View v, String text) {
        d.dismiss();
    }
}
