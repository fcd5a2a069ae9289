/*
 * Applies messages posted by LbsJam.sendMessage to the views. Message 1 appends a jam-info line
 * ending in CRLF to the result list and redraws it, message 2 parses an acknowledgement, and
 * anything else is logged.
 */
package com.mediatek.lbs.em2.ui;

import android.os.Handler;
import android.os.Message;

class LbsJam$6 extends Handler {
   final LbsJam lbsJam;

   LbsJam$6(LbsJam jam) {
      this.lbsJam = jam;
   }

   public void handleMessage(Message message) {
      switch(message.what) {
      case 1:
         this.lbsJam.mStringListJam.add((String)message.obj + "\r\n");
         this.lbsJam.mTextViewJamResult.setText(this.lbsJam.mStringListJam.get());
         break;
      case 2:
         this.lbsJam.updateJamRequestAck((String)message.obj);
         break;
      default:
         LbsJam.log("WARNING: unknown handle event!! what=" + message.what);
      }

   }
}
