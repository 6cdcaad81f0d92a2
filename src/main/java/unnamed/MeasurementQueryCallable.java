/*
 * Callable that runs one query for an app id, origin and name on the repository returned by
 * host.a.zzj, after first calling host.a.w. The query's result is returned as it is, and any
 * exception it throws comes out of call.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzjd;

import java.util.concurrent.Callable;

public final class MeasurementQueryCallable implements Callable {
    public final String appId;
    public final String origin;
    public final String name;
    public final zzjd host;

    public MeasurementQueryCallable(zzjd host, String appId, String origin, String name) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.host = host;
    }

    @Override
    public final Object call() throws Exception {
        // w is called before the repository is fetched on every call.
        this.host.a.w();
        QueryRepository repository = this.host.a.zzj();
        String appId = this.appId;
        String origin = this.origin;
        String name = this.name;
        return repository.query(appId, origin, name);
    }
}
