/*
 * A future handed out for a zzp owner that it holds only weakly. Each Future and listener method
 * forwards to the FutureDelegate built around this object. cancel also nulls the owner's fields a
 * and b and passes null to c.zzd, but only once cancellation succeeds. The weak reference lets the
 * owner be collected while the future is still held; after that, cancel still works but has no
 * owner to clear.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzcz;
import com.google.android.gms.internal.play_billing.zzp;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakRefFuture implements zzcz {
    public final FutureDelegate futureDelegate = new FutureDelegate(this);
    public final WeakReference ownerRef;

    public WeakRefFuture(zzp zzpVar) {
        this.ownerRef = new WeakReference(zzpVar);
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        boolean z2;
        // A collected owner reads as null and its cleanup is skipped.
        zzp zzpVar = (zzp) this.ownerRef.get();
        z2 = this.futureDelegate.cancel(z);
        // Cleanup runs only when this call actually cancelled the future. A future that is already
        // done returns false and leaves the owner untouched.
        if (z2 && zzpVar != null) {
            zzpVar.a = null;
            zzpVar.b = null;
            zzpVar.c.zzd(null);
            z2 = true;
        }
        return z2;
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException, ExecutionException {
        return this.futureDelegate.get();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        // Checks the delegate's stored value for a Cancellation marker rather than calling a
        // delegate method.
        return this.futureDelegate.value instanceof Cancellation;
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.futureDelegate.isDone();
    }

    @Override
    public final String toString() {
        return this.futureDelegate.toString();
    }

    @Override // com.google.android.gms.internal.play_billing.zzcz
    public final void zzb(Runnable runnable, Executor executor) {
        // Listeners register on the delegate and run on the given executor once it completes.
        this.futureDelegate.zzb(runnable, executor);
    }

    @Override // java.util.concurrent.Future
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.futureDelegate.get(j, timeUnit);
    }
}
