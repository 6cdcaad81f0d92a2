/*
 * Captures a CastRemoteDisplayLocalService and a flag so that, when run on whatever thread
 * executes it, the flag is passed to the service's d method.
 */
package unnamed;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;
import com.google.android.gms.cast.internal.Logger;

public final class CastRemoteDisplayStopTask implements Runnable {
    public final CastRemoteDisplayLocalService service;

    /**
     * Fixed at construction, so every run passes the same value.
     */
    public final boolean enabled;

    public CastRemoteDisplayStopTask(final CastRemoteDisplayLocalService service,
                                     final boolean enabled) {
        this.service = service;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        final Logger logger = CastRemoteDisplayLocalService.r;
        this.service.d(this.enabled);
    }
}
