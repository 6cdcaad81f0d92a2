/*
 * Tracks reporting settings for a Google Analytics tracker and keeps the tracker's g object
 * registered with GoogleAnalytics to match them.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.internal.gtm.zzbu;
import com.google.android.gms.internal.gtm.zzbx;

public final class AutoActivityReporter extends zzbu {
  /**
   * A negative value means no delay is pending; together with reportingEnabled being false, this
   * makes updateRegistration unregister.
   */
  public long pendingDelay = -1;

  public boolean reportingEnabled;

  public boolean sessionActive;

  public long lastHitTime;

  public int dispatchCount;

  public final Tracker tracker;

  public AutoActivityReporter(Tracker tracker, zzbx analyticsContext) {
    super(analyticsContext);
    this.tracker = tracker;
  }

  // Registers the tracker's reporter with GoogleAnalytics while reporting is active, otherwise unregisters it.
  public final void updateRegistration() {
    AutoActivityReporter helper = tracker.g;

    // For example, pendingDelay -1 with reportingEnabled false removes the object, while
    // pendingDelay 0 or reportingEnabled true adds it.
    if (pendingDelay < 0 && !reportingEnabled) {
      zzp().f.remove(helper);
      return;
    }

    GoogleAnalytics ga = zzp();
    ga.f.add(helper);
    Context context = ga.c.zza();
    // Auto activity reports need an Application, so any other context type only gets the add.
    if (context instanceof Application) {
      ga.enableAutoActivityReports((Application) context);
    }
  }

  @Override
  public final void zzd() {
  }
}
