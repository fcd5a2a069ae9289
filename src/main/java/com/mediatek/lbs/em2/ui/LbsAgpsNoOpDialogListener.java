/*
 * Dialog button handler that ignores every click; its constructor also ignores the screen instance
 * it is given.
 */
package com.mediatek.lbs.em2.ui;

import android.content.DialogInterface;

// no operation
class LbsAgpsNoOpDialogListener implements DialogInterface.OnClickListener {
    LbsAgpsNoOpDialogListener(LbsAgps instance) {
        // do nothing
    }
    public void onClick(DialogInterface dialog, int button){
        // do nothing
    }
}
