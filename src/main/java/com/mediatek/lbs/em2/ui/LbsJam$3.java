/*
 * Opens the jam scan-type popup menu when the type button is clicked.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsJam$3 implements View.OnClickListener {
   final LbsJam lbsJam;

   LbsJam$3(LbsJam jam) {
      this.lbsJam = jam;
   }

   public void onClick(View view) {
      this.lbsJam.mPopupJamTypes.show();
   }
}
