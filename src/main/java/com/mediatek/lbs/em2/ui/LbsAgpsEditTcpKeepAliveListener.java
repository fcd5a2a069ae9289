/*
 * Click handler that opens a numeric edit dialog for the TCP keep-alive interval. The dialog is
 * bound to the screen's interval text view, and the screen's tcpKeepAliveListener handles the
 * entered value.
 */
package com.mediatek.lbs.em2.ui;

import android.text.InputType;
import android.view.View;

class LbsAgpsEditTcpKeepAliveListener implements View.OnClickListener {
    LbsAgpsEditTcpKeepAliveListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        LbsUtility.showEditDialog(
                lbsAgps.getContext(),
                "Edit TCP Keep Alive Interval",
                3, InputType.TYPE_CLASS_NUMBER,
                lbsAgps.mTextViewTcpKeepAliveInterval,
                lbsAgps.tcpKeepAliveListener);
    }
    final LbsAgps lbsAgps;
}
