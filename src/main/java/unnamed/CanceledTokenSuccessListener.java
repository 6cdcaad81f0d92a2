/*
 * Adapts a token-cancellation listener to a task success callback, so a successful task triggers
 * the wrapped listener's onCanceled.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;

public final class CanceledTokenSuccessListener implements OnSuccessListener {
    public final OnTokenCanceledListener listener;

    public CanceledTokenSuccessListener(OnTokenCanceledListener listener) {
        this.listener = listener;
    }

    public final void onSuccess(Object result) {
        // The result is cast to Void and never used; a non-null result of another type would throw
        // ClassCastException before onCanceled runs.
        Void ignored = (Void)result;
        this.listener.onCanceled();
    }
}
