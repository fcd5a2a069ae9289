/*
 * Handler for the cancel button of the sensitive-log dialog. It only unchecks the checkbox and
 * sends nothing to the AGPS interface.
 */
package com.mediatek.lbs.em2.ui;

import android.content.DialogInterface;

class LbsAgpsSensitiveLogCancelListener implements DialogInterface.OnClickListener {
    LbsAgpsSensitiveLogCancelListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(DialogInterface dialog, int button){
        lbsAgps.mCheckBoxLogSensitiveData.setChecked(false);
    }
    final LbsAgps lbsAgps;
}
