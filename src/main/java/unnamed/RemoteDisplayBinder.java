/*
 * A Binder that holds the Cast remote display local service it was built with and exposes it
 * through a public field.
 */
package unnamed;

import android.os.Binder;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;

public final class RemoteDisplayBinder extends Binder {
    public final CastRemoteDisplayLocalService service;

    public RemoteDisplayBinder(CastRemoteDisplayLocalService castRemoteDisplayLocalService) {
        super();
        this.service = castRemoteDisplayLocalService;
    }
}
