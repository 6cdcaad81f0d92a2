/*
 * Callable that returns whatever d() yields on the stored zzcp source; any exception it throws
 * reaches the caller.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzcp;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {
    public final zzcp source;

    public ValueCallable(zzcp source) {
        this.source = source;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return this.source.d();
    }
}
