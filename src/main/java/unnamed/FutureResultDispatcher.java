/*
 * Reports the outcome of a completed future to a callback: a failure goes to zza and a value to
 * zzb. A zzdf future can report its failure directly. Any other case requires the future to be
 * done already, so get returns at once without blocking.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbc;
import com.google.android.gms.internal.play_billing.zzbe;
import com.google.android.gms.internal.play_billing.zzbj;
import com.google.android.gms.internal.play_billing.zzcs;
import com.google.android.gms.internal.play_billing.zzcz;
import com.google.android.gms.internal.play_billing.zzdf;
import com.google.android.gms.internal.play_billing.zzdg;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureResultDispatcher implements Runnable {
    public final Future future;
    public final zzcs callback;

    public FutureResultDispatcher(zzcz future, zzcs callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Future future = this.future;
        Object object = future;
        zzcs callback = this.callback;
        if (object instanceof zzdf) {
            // For zzdf futures, zzdg.zza can supply the failure without calling get. A null result
            // falls through to the normal path.
            Throwable failure = zzdg.zza((zzdf) object);
            if (failure != null) {
                callback.zza(failure);
                return;
            }
        }
        try {
            if (!future.isDone()) {
                // Running before completion is an error, but this exception is caught below and
                // reported to zza, not thrown to the executor.
                throw new IllegalStateException(zzbj.zza("Future was expected to be done: %s", object));
            }
            boolean interrupted = false;
            // Keep waiting through interrupts, restoring the interrupt flag afterwards
            while (true) {
                try {
                    object = future.get();
                }
                catch (InterruptedException interruptedException) {
                    // An interrupt is remembered and get is retried, so the value is still
                    // delivered. The interrupt flag is restored once get returns or throws.
                    interrupted = true;
                    continue;
                }
                catch (Throwable throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw throwable;
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                break;
            }
        }
        catch (ExecutionException executionException) {
            // ExecutionException is unwrapped so zza sees the future's own failure. A cancelled
            // future's CancellationException reaches the general catch instead.
            callback.zza(executionException.getCause());
            return;
        }
        catch (Throwable throwable) {
            callback.zza(throwable);
            return;
        }
        // zzb is called outside the try, so an exception thrown by the success callback propagates
        // and is not reported to zza.
        callback.zzb(object);
    }

    @Override
    public final String toString() {
        // The string names only the callback, built with the zzbe helper.
        zzbc zzbc = zzbe.zza(this);
        zzbc.zza(this.callback);
        return zzbc.toString();
    }
}
