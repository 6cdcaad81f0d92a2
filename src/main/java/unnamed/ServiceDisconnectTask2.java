/*
 * Runnable that calls zzr.zzh() and then, if the owner's b object has a non-null f, clears f, logs
 * the disconnect with the component name and calls zzs().zzk().
 */
package unnamed;

import android.content.ComponentName;

import com.google.android.gms.analytics.zzr;
import com.google.android.gms.internal.gtm.zzcd;

public final class ServiceDisconnectTask2 implements Runnable {

  public final zzcd owner;

  public final ComponentName componentName;

  public ServiceDisconnectTask2(zzcd owner, ComponentName componentName) {
    this.owner = owner;
    this.componentName = componentName;
  }

  @Override
  public final void run() {
    final var service = this.owner.b;
    zzr.zzh();
    // Clearing f inside the check means a second run logs nothing until f is set again.
    if (service.f != null) {
      service.f = null;
      final var component = this.componentName;
      service.zzO("Disconnected from device AnalyticsService", component);
      service.zzs().zzk();
    }
  }
}
