/*
 * Handles a pick from the popup menu of restart and aiding-data deletion choices. The item id
 * becomes the host LbsGps's mGpsMode, and the matching label appears in its aiding-data text view.
 */
package com.mediatek.lbs.em2.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

class LbsGps$9 implements PopupMenu.OnMenuItemClickListener {
   final LbsGps lbsGps;

   LbsGps$9(LbsGps gps) {
      this.lbsGps = gps;
   }

   public boolean onMenuItemClick(MenuItem item) {
      this.lbsGps.mGpsMode = item.getItemId();
      // Ids 0 to 8 each map to one label. Any other id is still stored in mGpsMode but leaves the
      // previous label on screen.
      if(this.lbsGps.mGpsMode == 0) {
         this.lbsGps.mTextViewDeleteAidingData.setText("Hot Start");
      } else if(this.lbsGps.mGpsMode == 1) {
         this.lbsGps.mTextViewDeleteAidingData.setText("Warm Start");
      } else if(this.lbsGps.mGpsMode == 2) {
         this.lbsGps.mTextViewDeleteAidingData.setText("Cold Start");
      } else if(this.lbsGps.mGpsMode == 3) {
         this.lbsGps.mTextViewDeleteAidingData.setText("Full Start");
      } else if(this.lbsGps.mGpsMode == 4) {
         this.lbsGps.mTextViewDeleteAidingData.setText("delete ALM, EPH");
      } else if(this.lbsGps.mGpsMode == 5) {
         this.lbsGps.mTextViewDeleteAidingData.setText("delete EPH");
      } else if(this.lbsGps.mGpsMode == 6) {
         this.lbsGps.mTextViewDeleteAidingData.setText("delete Time");
      } else if(this.lbsGps.mGpsMode == 7) {
         this.lbsGps.mTextViewDeleteAidingData.setText("delete all except Time, ALM");
      } else if(this.lbsGps.mGpsMode == 8) {
         this.lbsGps.mTextViewDeleteAidingData.setText("delete all except Time, ALM, EPO");
      }

      return false;
   }
}
