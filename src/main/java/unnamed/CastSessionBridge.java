/*
 * Implements the zzat calls by forwarding each one to a single wrapped Cast Session. Each call
 * passes its Bundle or flag straight through: start, resume, end, remaining time, the onStarting
 * and onResuming notifications, and zzi.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.zzat;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class CastSessionBridge extends zzat {
    public final Session session;

    public CastSessionBridge(Session session) {
        this.session = session;
    }

    public final long zzb() {
        return this.session.getSessionRemainingTimeMs();
    }

    public final IObjectWrapper zzc() {
        // The session itself is wrapped, so the receiver gets this Session object rather than a
        // copy.
        return ObjectWrapper.wrap(this.session);
    }

    public final void zzd(boolean z) {
        // The boolean goes to Session.end unchanged.
        this.session.end(z);
    }

    public final void zze(Bundle bundle) {
        this.session.onResuming(bundle);
    }

    public final void zzf(Bundle bundle) {
        this.session.onStarting(bundle);
    }

    public final void zzg(Bundle bundle) {
        this.session.resume(bundle);
    }

    public final void zzh(Bundle bundle) {
        this.session.start(bundle);
    }

    public final void zzi(Bundle bundle) {
        this.session.zzi(bundle);
    }
}
