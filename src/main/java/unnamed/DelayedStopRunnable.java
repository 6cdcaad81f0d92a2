/*
 * Runs after a delay against a CastRemoteDisplayLocalService. It logs the service's n flag through
 * b; when that flag is false it reports through r.e and then calls stopSelf.
 */
package unnamed;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;

public final class DelayedStopRunnable implements Runnable {
    public final CastRemoteDisplayLocalService service;

    public DelayedStopRunnable(CastRemoteDisplayLocalService castRemoteDisplayLocalService) {
        this.service = castRemoteDisplayLocalService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.service.b("onCreate after delay. The local service been started: " + this.service.n);
        boolean started = this.service.n;
        if (started) {
            return;
        }
        CastRemoteDisplayLocalService.r.e("[Instance: %s] %s", this.service, "The local service has not been been started, stopping it");
        this.service.stopSelf();
    }
}
