/*
 * Handler for the OK button of the sensitive-log dialog. It checks the sensitive-data box, then
 * sends the inverse of that box to the interface.
 */
package com.mediatek.lbs.em2.ui;

import android.content.DialogInterface;

class LbsAgpsSensitiveLogOkListener implements DialogInterface.OnClickListener {
    LbsAgpsSensitiveLogOkListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(DialogInterface dialog, int button){
        lbsAgps.mCheckBoxLogSensitiveData.setChecked(true);
        // The box was just set to true, so this call always passes false to setNoSensitiveLog.
        lbsAgps.mAgpsInterface.setNoSensitiveLog(!lbsAgps.mCheckBoxLogSensitiveData.isChecked());
    }
    final LbsAgps lbsAgps;
}
