/*
 * Runnable whose work depends on type. Type 0 passes value to CVExoPlayerListener.c. Any other
 * type treats value as a RequirementsWatcher callback and may re-run a() on that callback's
 * watcher.
 */
package unnamed;

import androidx.media3.exoplayer.scheduler.RequirementsWatcher;

import com.conviva.playerinterface.CVExoPlayerListener;

public final class DispatchRunnable10 implements Runnable {
    public final int type;
    public final Object value;

    public DispatchRunnable10(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Object obj = this.value;
        switch (i) {
            case 0:
                CVExoPlayerListener.c((CVExoPlayerListener) obj);
                return;
            default:
                RequirementsWatcher.b callback = (RequirementsWatcher.b) obj;
                RequirementsWatcher requirementsWatcher = callback.this$0;
                // a() runs only when g is set and at least one of the two low bits of f is on; for
                // example f = 2 passes the check and f = 4 does not.
                if (requirementsWatcher.g != null && (requirementsWatcher.f & 3) != 0) {
                    requirementsWatcher.a();
                    return;
                }
                return;
        }
    }
}
