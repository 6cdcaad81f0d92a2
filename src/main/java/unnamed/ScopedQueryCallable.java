/*
 * Callable that runs one three-string query against the measurement service's store. It calls w()
 * on the service's a, then returns the result of querying zzj() with the key, from and to values.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzjd;

import java.util.concurrent.Callable;

public final class ScopedQueryCallable implements Callable {
    public final String key;
    public final String from;
    public final String to;
    public final zzjd service;
    public ScopedQueryCallable(zzjd service, String key, String from, String to) {
        this.key = key;
        this.from = from;
        this.to = to;
        this.service = service;
    }

    @Override
    public final Object call() {
        zzjd service = this.service;
        String key = this.key;
        String from = this.from;
        String to = this.to;
        // w() is called before zzj() is used for the query.
        service.a.w();
        return service.a.zzj().query(key, from, to);
    }
}
