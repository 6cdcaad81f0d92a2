/*
 * Runnable that calls k() on the captured player view each time it runs.
 */
package unnamed;

public final class PlayerControlsRunnable implements Runnable {
   public final androidx.media3.ui.b playerView;

   public PlayerControlsRunnable(androidx.media3.ui.b playerView) {
      this.playerView = playerView;
   }

   public final void run() {
      this.playerView.k();
   }
}
