/*
 * Runnable that delivers a stored argument to a stored target, chosen by kind: 0 forwards load
 * event info to CVExoPlayerListener.d, and any other kind passes window layout info to a sidecar
 * callback wrapper. Target and argument are cast on each run, so a kind that does not match their
 * types fails with ClassCastException.
 */
package unnamed;

import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import com.conviva.playerinterface.CVExoPlayerListener;
import com.google.android.exoplayer2.source.LoadEventInfo;

public final class ListenerRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ListenerRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    private void notifyLoadEvent() {
        CVExoPlayerListener.d((CVExoPlayerListener) this.target, (LoadEventInfo) this.argument);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.notifyLoadEvent();
                return;
            default:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper callbackWrapper = (SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.target;
                WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) this.argument;
                // getClass() throws NullPointerException on null layout info, so a null never
                // reaches the consumer.
                windowLayoutInfo.getClass();
                callbackWrapper.c.accept(windowLayoutInfo);
                return;
        }
    }
}
