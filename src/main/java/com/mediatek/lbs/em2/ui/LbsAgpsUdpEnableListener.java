/*
 * Click handler that sends the UDP checkbox state to the AGPS interface and calls
 * setLayoutDependency. It then shows a long toast that depends on the new state.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;
import android.widget.Toast;

class LbsAgpsUdpEnableListener implements View.OnClickListener {
    LbsAgpsUdpEnableListener(LbsAgps instance) {
        lbsAgps = instance;
    }
    public void onClick(View v) {
        lbsAgps.mAgpsInterface.setUdpEnable(lbsAgps.mCheckBoxUdpEnable.isChecked());
        lbsAgps.setLayoutDependency();
        // The checkbox is read again after setLayoutDependency, so the toast follows its state at
        // that point.
        if (lbsAgps.mCheckBoxUdpEnable.isChecked()) {
            // Checked state: the toast warns that CTS runs may fail the netstat test.
            Toast.makeText(
                    lbsAgps.getContext(),
                    "WARNING: after you enable UDP for SUPL, " +
                           "please do not run CTS " +
                           "or you may get the failure on netstat test case",
                    Toast.LENGTH_LONG).show();
        } else {
            // Unchecked state: the toast warns that removing the UDP binding needs a device
            // restart.
            Toast.makeText(
                    lbsAgps.getContext(),
                    "WARNING: To cancel the UDP binding, you need to re-start your device",
                    Toast.LENGTH_LONG).show();
        }
    }
    final LbsAgps lbsAgps;
}
