/*
 * A deferred task that runs only if the owner's service reports false from zzg. It then logs a
 * late connection, stores the given connection in f, and continues through d and the client from
 * zzs.
 */
package unnamed;

import com.google.android.gms.analytics.zzr;
import com.google.android.gms.internal.gtm.zzbs;
import com.google.android.gms.internal.gtm.zzcd;
import com.google.android.gms.internal.gtm.zzce;
import com.google.android.gms.internal.gtm.zzfa;

public final class ServiceReconnectTask implements Runnable {
  public final zzcd owner;

  public final zzfa connection;

  public ServiceReconnectTask(zzcd owner, zzfa connection) {
    this.owner = owner;
    this.connection = connection;
  }

  @Override
  public final void run() {
    zzce service = owner.b;
    // When zzg returns true, nothing happens and the given connection is not stored.
    if (!service.zzg()) {
      service.zzE("Connected to service after a timeout");
      zzr.zzh();
      service.f = this.connection;
      service.d();
      zzbs serviceClient = service.zzs();
      zzr.zzh();
      serviceClient.c.zzm();
    }
  }
}
