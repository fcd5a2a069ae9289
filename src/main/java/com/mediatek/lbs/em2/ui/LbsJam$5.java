/*
 * Clears the jam screen: resets the acknowledgement label to its bare prefix, empties the result
 * list and redraws it. mAckType itself is left unchanged.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsJam$5 implements View.OnClickListener {
   final LbsJam lbsJam;

   LbsJam$5(LbsJam jam) {
      this.lbsJam = jam;
   }

   public void onClick(View view) {
      LbsJam.log("Clear Jam screen");
      this.lbsJam.mTextViewJamRequestAck.setText(LbsJam.STRING_ACK);
      this.lbsJam.mStringListJam.clear();
      this.lbsJam.mTextViewJamResult.setText(this.lbsJam.mStringListJam.get());
   }
}
