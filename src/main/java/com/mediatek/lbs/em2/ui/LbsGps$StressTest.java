/*
 * Runs numOfLoop sessions on a background thread and reports progress through LbsGps.sendMessage:
 * code 2 with the 1-based loop number before each session, 4 after it, and 1 when the run ends. A
 * session may wait delay2 seconds and send 5, then waits delay1 and sends 3, then waits up to
 * delay3. gotFixNotify interrupts that last wait so delay4 is used instead. stopStress clears
 * enable and interrupts to end the run.
 */
package com.mediatek.lbs.em2.ui;

class LbsGps$StressTest extends Thread {
   final LbsGps lbsGps;
   private boolean enable;
   private int numOfLoop;
   private int delay1;
   private int delay2;
   private int delay3;
   private int delay4;

   public LbsGps$StressTest(LbsGps gps, int numOfLoop, int delay1, int delay2, int delay3, int delay4) {
      this.lbsGps = gps;
      this.numOfLoop = numOfLoop;
      this.delay1 = delay1;
      this.delay2 = delay2;
      this.delay3 = delay3;
      this.delay4 = delay4;
      this.enable = true;
   }

   public void startStress() {
      this.start();
   }

   public void stopStress() {
      this.enable = false;
      this.interrupt();
   }

   public void gotFixNotify() {
      this.interrupt();
   }

   public String toString() {
      return "StressTest" + "  numOfLoop=" + this.numOfLoop + " delay1=" + this.delay1 + " delay2=" + this.delay2 + " delay3=" + this.delay3 + " delay4=" + this.delay4;
   }

   public void run() {
      this.lbsGps.log("numOfLoop=" + this.numOfLoop + " delay1=" + this.delay1 + " delay2=" + this.delay2 + " delay3=" + this.delay3 + " delay4=" + this.delay4);
      int loop = 0;

      // A numOfLoop of 0 or less skips straight to message 1. A stop during a session still sends
      // 4 for that session before the loop breaks.
      while(loop < this.numOfLoop) {
         this.lbsGps.log("=== stress test loop=" + loop + "===");
         int nextLoop = loop + 1;
         this.lbsGps.sendMessage(2, nextLoop);
         this.oneSession();
         this.lbsGps.sendMessage(4, 0);
         if(!this.enable) {
            break;
         }

         loop = nextLoop;
      }

      this.lbsGps.log("end of stress test");
      this.lbsGps.sendMessage(1, 0);
   }

   /**
    * Any interrupt during the first two sleeps ends the session early, whether it came from
    * stopStress or gotFixNotify.
    */
   private void oneSession() {
      if(this.lbsGps.mCheckBoxSwitchDeleteToFirst.isChecked()) {
         try {
            // Delays are in seconds. The long factor 1000L keeps the millisecond product from
            // overflowing int.
            Thread.sleep(this.delay2 * 1000L);
         } catch (InterruptedException e) {
            return;
         }

         this.lbsGps.sendMessage(5, 0);
      }

      try {
         Thread.sleep(this.delay1 * 1000L);
      } catch (InterruptedException e) {
         return;
      }

      this.lbsGps.sendMessage(3, 0);

      try {
         Thread.sleep(this.delay3 * 1000L);
      } catch (InterruptedException e) {
         if(!this.enable) {
            return;
         }

         // interrupted by a fix notification: wait delay4 before the next step
         try {
            Thread.sleep(this.delay4 * 1000L);
         } catch (InterruptedException e2) {
            return;
         }
      }

   }
}
