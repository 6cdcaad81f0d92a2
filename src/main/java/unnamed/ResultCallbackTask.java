/*
 * Runnable with two jobs chosen by kind: kind 0 runs a result transform and reports the outcome to
 * a handler, and any other kind registers an event interceptor with a measurement service. In the
 * constructor the second argument becomes owner and the third becomes value.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.zada;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.lang.ref.Reference;

public final class ResultCallbackTask implements Runnable {
    public final int kind;
    public final Object value;
    public final Object owner;

    public ResultCallbackTask(int i, Object obj, Object obj2) {
        kind = i;
        owner = obj;
        value = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = kind;
        Object obj = value;
        Object obj2 = owner;
        switch (i) {
            case 0:
                Result result = (Result) obj;
                zada zadaVar = (zada) obj2;
                Handler handler = zadaVar.h;
                Reference reference = zadaVar.g;
                try {
                    ThreadLocal threadLocal = BasePendingResult.n;
                    // The thread-local n is TRUE only while onSuccess runs; the finally block
                    // resets it even when onSuccess fails.
                    threadLocal.set(Boolean.TRUE);
                    // A normal result is sent as message 0 carrying what onSuccess returned; a
                    // RuntimeException is sent as message 1 carrying the exception.
                    handler.sendMessage(handler.obtainMessage(0, Preconditions.checkNotNull(zadaVar.a).onSuccess(result)));
                } catch (RuntimeException e) {
                    handler.sendMessage(handler.obtainMessage(1, e));
                } finally {
                    BasePendingResult.n.set(Boolean.FALSE);
                    // Cleanup always runs: the input result is passed to zada.d, and zap is called
                    // only if the reference still yields a client.
                    zada.d(result);
                    GoogleApiClient googleApiClient = (GoogleApiClient) reference.get();
                    if (googleApiClient != null) {
                        googleApiClient.zap(zadaVar);
                    }
                }
                return;
            default:
                ((AppMeasurementDynamiteService) obj2).a.zzj().zzV((EventInterceptorAdapter) obj);
                return;
        }
    }
}
