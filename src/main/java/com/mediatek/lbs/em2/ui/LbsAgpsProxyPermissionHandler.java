/*
 * Message handler that, on its looper thread, turns message code 0 into a confirmation dialog on
 * the owning screen. The dialog warns that the location permission is not granted and asks whether
 * to launch the app. Every other message code is ignored.
 */
package com.mediatek.lbs.em2.ui;

import android.os.Handler;
import android.os.Message;

    class LbsAgpsProxyPermissionHandler extends Handler {
        LbsAgpsProxyPermissionHandler(LbsAgps instance) {
            lbsAgps = instance;
        }
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Senders must post what = 0 to get the dialog; there is no named constant, only
                // this inline comment.
                case 0: // SHOW_PROXY_APP_PERMISSION_DIALOG
                    LbsAgps.log("handle SHOW_PROXY_APP_PERMISSION_DIALOG");
                    lbsAgps.showConfirmDialog(
                            "MTK Non-Framework LBS",
                            "Non-Framework LBS LOCATION permission is not granted. " +
                            "Some AGPS NI test cases may be failed if it is not granted. " +
                            "Would you like to launch the APP?");
                    break;
                default:
                    break;
            }
        }
        final LbsAgps lbsAgps;
    }
