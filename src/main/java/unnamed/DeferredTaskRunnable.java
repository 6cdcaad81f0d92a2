/*
 * Runs one of two deferred actions chosen by caseId, casting target and argument to the types that
 * action needs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

public final class DeferredTaskRunnable implements Runnable {
    public final int caseId;
    public final Object target;
    public final Object argument;

    public DeferredTaskRunnable(int caseId, Object target, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int caseId = this.caseId;
        Object argument = this.argument;
        Object target = this.target;
        switch (caseId) {
            case 0:
                {
                    FlowBuilders.FlowCollector2 flowCollector2 = (FlowBuilders.FlowCollector2) target;
                    Function1 function1 = (Function1) argument;
                    // trySend returns at once without suspending, and its returned result is
                    // discarded.
                    flowCollector2.channel.trySend_JP2dKIU(function1);
                    return;
                }
            default:
                // Every caseId other than 0 comes here, so target must be a Bitmap and argument an
                // ImageView, or the casts throw.
                bo.app.w4.a((Bitmap) target, (ImageView) argument);
                return;
        }
    }
}
