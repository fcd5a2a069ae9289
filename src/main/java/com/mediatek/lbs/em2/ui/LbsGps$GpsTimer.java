/*
 * Runs a background ticker that, once started, sleeps about a second per pass, increments
 * timeCount and posts it to LbsGps as message 0. stopTimer clears enable and interrupts the sleep
 * so the loop can end.
 */
package com.mediatek.lbs.em2.ui;

class LbsGps$GpsTimer extends Thread {
   final LbsGps lbsGps;
   private boolean enable = false;
   private int timeCount = 0;

   LbsGps$GpsTimer(LbsGps gps) {
      this.lbsGps = gps;
   }

   public void run() {
      while(this.enable) {
         try {
            Thread.sleep(1000L);
            ++this.timeCount;
            this.lbsGps.sendMessage(0, this.timeCount);
            // Logs on ticks 1, 6, 11 and so on.
            if(this.timeCount % 5 == 1) {
               this.lbsGps.log("time=" + this.timeCount);
            }
         } catch (InterruptedException e) {
            // an interrupt only ends the loop once enable has been cleared
         }
      }

      this.lbsGps.log("GpsTimer stopped");
   }

   public int getTimer() {
      return this.timeCount;
   }

   public void startTimer() {
      this.enable = true;
      this.start();
   }

   public void stopTimer() {
      this.enable = false;
      this.interrupt();
   }

   public void resetTimer() {
      this.timeCount = 0;
   }

   public boolean isRunning() {
      return this.enable;
   }
}
