/*
 * Runnable that performs one of two deferred actions on a captured target, chosen by kind. Kind 0
 * passes the target to a static method on CVMediaExoPlayerListener. Any other kind treats the
 * target as a list of views and changes their visibility through FragmentTransition.
 */
package unnamed;

import androidx.fragment.app.FragmentTransition;

import com.conviva.playerinterface.CVMediaExoPlayerListener;

import java.util.ArrayList;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CVMediaExoPlayerListener.d((CVMediaExoPlayerListener) this.target);
                return;
            default:
                // 4 is View.INVISIBLE, so the views are hidden but keep their layout space.
                FragmentTransition.setViewVisibility((ArrayList) this.target, 4);
                return;
        }
    }
}
