/*
 * Runnable that finishes a broadcast's pending result when run; a null result makes run do
 * nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;

public final class PendingResultFinisher implements Runnable {
    public final BroadcastReceiver.PendingResult pendingResult;

    public PendingResultFinisher(BroadcastReceiver.PendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        if (pendingResult != null) {
            pendingResult.finish();
        }
    }
}
