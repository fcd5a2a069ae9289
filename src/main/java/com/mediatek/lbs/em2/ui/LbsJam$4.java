/*
 * On click, builds the checksummed jam request for the current scan type and sends it through the
 * UDP client.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsJam$4 implements View.OnClickListener {
   final LbsJam lbsJam;

   LbsJam$4(LbsJam jam) {
      this.lbsJam = jam;
   }

   public void onClick(View view) {
      LbsJam.log("Send Jam request");
      this.lbsJam.mJamDebugSender.requestJamInfo(this.lbsJam.mClient, this.lbsJam.getJamRequestString());
   }
}
