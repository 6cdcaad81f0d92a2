/*
 * Forwards a failure callback to the wrapped target by calling its d method. The Throwable itself
 * is not passed on.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzdb;

public final class ErrorCallbackAdapter implements zzdb {
    public final com.google.android.gms.internal.gtm.f target;

    public ErrorCallbackAdapter(com.google.android.gms.internal.gtm.f target) {
        this.target = target;
    }

    @Override
    public final void zza(Throwable th) {
        this.target.d();
    }
}
