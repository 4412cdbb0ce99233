/*
 * Runnable that runs one of two splash steps on the held activity, chosen by kind: 0 calls
 * finishAfterDelay, and any other value calls startSetup.
 */
package com.welvetia.snapapp.ui.splash;

public final class SplashTaskRunnable implements Runnable {
   // Selects which splash task is run.
   public final int kind;
   public final SplashActivity activity;

   public SplashTaskRunnable(SplashActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      SplashActivity activity = this.activity;
      switch (kind) {
         case 0:
            SplashActivity.finishAfterDelay(activity);
            return;
         default:
            SplashActivity.startSetup(activity);
      }
   }
}
