/*
 * Runs one of three captured tasks, chosen by kind. Kind 0 runs a runnable under a temporary
 * thread name, kind 1 runs a messaging-library step with a completion source, and any other kind
 * delivers a bitmap to a custom image view.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lorveren.browser_sdk.views.custom.KindredImageView;
import com.lorveren.browser_sdk.views.custom.KindredImageView$loadFromUrl$1;

public final class TaskRunnable4 implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * Receiver and argument must have the types their kind casts to, or run throws
     * ClassCastException.
     */
    public TaskRunnable4(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object argumentValue = this.argument;
        Object receiverValue = this.receiver;
        switch (i) {
            case 0:
                Supplier supplier = (Supplier) receiverValue;
                Runnable runnable = (Runnable) argumentValue;
                // The supplier is called on each run, so the thread name is computed when the task
                // starts, not when it is built.
                String str = (String) supplier.get();
                Thread currentThread = Thread.currentThread();
                String name = currentThread.getName();
                // trySetName can fail without throwing, so renamed records whether the name
                // changed and the old name is restored only in that case.
                boolean renamed = Callables.trySetName(str, currentThread);
                try {
                    runnable.run();
                    return;
                } finally {
                    // Restore the original thread name once the task is done.
                    if (renamed) {
                        Callables.trySetName(name, currentThread);
                    }
                }
            case 1:
                // For kind 1, the receiver is the messaging instance and the argument the
                // completion source handed to its static helper.
                FirebaseMessaging.f((FirebaseMessaging) receiverValue, (TaskCompletionSource) argumentValue);
                return;
            default:
                // Every other kind passes the image view and the bitmap to a static helper in the
                // view's load-from-URL code.
                KindredImageView$loadFromUrl$1.b((KindredImageView) receiverValue, (Bitmap) argumentValue);
                return;
        }
    }
}
