/*
 * Creates, on each call, a new zzn named "internal.remoteConfig" whose work is delegated to a
 * RemoteConfigFunction built from the stored service and identifier.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzn;
import com.google.android.gms.measurement.internal.zzht;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final zzht service;
    public final String identifier;

    public RemoteConfigCallable(zzht service, String identifier) {
        this.service = service;
        this.identifier = identifier;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new zzn("internal.remoteConfig", new RemoteConfigFunction(this.service, this.identifier));
    }
}
