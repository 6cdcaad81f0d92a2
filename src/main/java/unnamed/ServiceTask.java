/*
 * A task subclass whose a method calls r on the held service, passing a new ErrorCallbackAdapter
 * over that same service and the service's l field. The zzbx value goes only to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbx;

public final class ServiceTask extends AnalyticsTask {

    public final com.google.android.gms.internal.gtm.f service;

    public ServiceTask(com.google.android.gms.internal.gtm.f fVar, zzbx zzbx) {
        super(zzbx);
        this.service = fVar;
    }

    @Override
    public final void a() {
        com.google.android.gms.internal.gtm.f f = this.service;
        f.r(new ErrorCallbackAdapter(f), f.l);
    }
}
