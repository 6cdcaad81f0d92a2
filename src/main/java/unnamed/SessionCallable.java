/*
 * Callable that builds a new zzt from the captured service's i field each time it is called.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzt;
import com.google.android.gms.measurement.internal.zzht;

import java.util.concurrent.Callable;

public final class SessionCallable implements Callable {
    public final zzht service;

    public SessionCallable(zzht zzhtVar) {
        this.service = zzhtVar;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new zzt(this.service.i);
    }
}
