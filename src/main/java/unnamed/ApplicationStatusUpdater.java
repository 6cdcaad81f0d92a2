/*
 * Runnable that reads a fresh application status string, stores it on the client as T when
 * CastUtils.zze reports it differs from the cached value, logs the result together with the V
 * flag, and notifies the client's Cast listener. The listener is called on a change, or on the
 * first update marked by V. V is then cleared.
 */
package unnamed;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzw;

public final class ApplicationStatusUpdater implements Runnable {
  public final zzw client;
  public final zza applicationStatus;

  public ApplicationStatusUpdater(zzw client, zza applicationStatus) {
    this.client = client;
    this.applicationStatus = applicationStatus;
  }

  @Override
  public final void run() {
    String status = this.applicationStatus.zza();
    // The comparison result drives both the cache write below and whether the listener is called.
    boolean has_cast_app_status_changed = !CastUtils.zze(status, this.client.T);
    if (has_cast_app_status_changed) {
      this.client.T = status;
    }
    Logger logger = zzw.j0;
    Object[] objArr = {Boolean.valueOf(has_cast_app_status_changed), Boolean.valueOf(this.client.V)};
    logger.d("hasChanged=%b, mFirstApplicationStatusUpdate=%b", objArr);
    Cast.Listener listener = this.client.I;
    // With V still set, the listener fires even when the status is unchanged. V is cleared
    // afterwards, so an unchanged status triggers it only on that first pass.
    if (listener != null && (has_cast_app_status_changed || this.client.V)) {
      listener.onApplicationStatusChanged();
    }
    this.client.V = false;
  }
}
