/*
 * Stores the chosen jam scan type from the popup item id, resetting any id outside 0..5 to 0, and
 * shows it in the type label. The value later becomes the first field of the request string.
 */
package com.mediatek.lbs.em2.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

class LbsJam$2 implements PopupMenu.OnMenuItemClickListener {
   final LbsJam lbsJam;

   LbsJam$2(LbsJam jam) {
      this.lbsJam = jam;
   }

   public boolean onMenuItemClick(MenuItem item) {
      this.lbsJam.mScanType = item.getItemId();
      if(this.lbsJam.mScanType < 0 || this.lbsJam.mScanType > 5) {
         LbsJam.log("Invalid Jam scan type=" + this.lbsJam.mScanType);
         this.lbsJam.mScanType = 0;
      }

      this.lbsJam.mTextViewJamtype.setText("Type: " + this.lbsJam.mScanType);
      return false;
   }
}
