/*
 * Runnable that hands a stored throwable to a Retrofit Callback's onFailure. The call it passes is
 * the one held in outerCallback's this$0.
 */
package unnamed;

import retrofit2.Callback;

public final class CallFailureNotifier implements Runnable {
    public final retrofit2.d.b.a outerCallback;
    public final Callback callback;
    public final Throwable throwable;

    public CallFailureNotifier(retrofit2.d.b.a outerCallback, Callback callback, Throwable th) {
        this.outerCallback = outerCallback;
        this.callback = callback;
        this.throwable = th;
    }

    @Override
    public final void run() {
        this.callback.onFailure(this.outerCallback.this$0, this.throwable);
    }
}
