/*
 * Runnable whose kind picks the task. Kind 0 calls onForegroundChanged(true) on each listener in
 * the outer object's g, and kind 1 runs a holder's onClosed callback. Any other kind calls e on a
 * media3 b.
 */
package unnamed;

import com.launchdarkly.sdk.android.PlatformState;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final java.lang.Object target;

    /**
     * The target comes first and kind second, the reverse of the field order.
     */
    public MultiTaskRunnable(java.lang.Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        java.lang.Object obj = this.target;
        switch(kind) {
            case 0:
                for (PlatformState.ForegroundChangeListener foregroundChangeListener : ((com.launchdarkly.sdk.android.a_2.a_3) obj).this$0.g) {
                    foregroundChangeListener.onForegroundChanged(true);
                }
                return;
            case 1:
                ClosableCallbackHolder closableCallbackHolder = (ClosableCallbackHolder) obj;
                try {
                    closableCallbackHolder.callback.onClosed();
                    return;
                } catch (Exception e) {
                    closableCallbackHolder.onError(e);
                    return;
                }
            default:
                ((androidx.media3.exoplayer.source.b) obj).e();
        }
    }
}
