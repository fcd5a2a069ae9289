/*
 * Receives jam-debug callbacks from LbsJam's UDP server and forwards each value to its handler.
 * Jam info goes as message 1 and request acknowledgements as message 2; an incoming request is
 * only logged.
 */
package com.mediatek.lbs.em2.ui;

class LbsJam$1 extends JamDebug$JamDebugReceiver {
   final LbsJam lbsJam;

   LbsJam$1(LbsJam jam) {
      this.lbsJam = jam;
   }

   public void requestJamInfo(String value) {
      LbsJam.log("requestJamInfo() value=" + value + " should not happen");
   }

   public void requestJamInfoAck(String value) {
      LbsJam.log("requestJamInfoAck() value=" + value);
      this.lbsJam.sendMessage(2, 0, 0, value);
   }

   public void provideJamInfo(String value) {
      LbsJam.log("provideJamInfo() provideJamInfo=" + value);
      this.lbsJam.sendMessage(1, 0, 0, value);
   }
}
