/*
 * Stateless Runnable singleton whose run does nothing but call the static zzkm.zzc.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzkm;

public final class ResetStateRunnable implements Runnable {
    public static final ResetStateRunnable INSTANCE = new ResetStateRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        zzkm.zzc();
    }
}
