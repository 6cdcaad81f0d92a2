/*
 * Reports an activity start. The constructor passes the tracker's dispatcher and true to the
 * superclass, and a() sends the activity, converted by zzdf.zza, together with the inherited b to
 * onActivityStartedByScionActivityInfo.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdf;

public final class ScionActivityStartedCallback extends com.google.android.gms.internal.measurement.a_2 {
  
  public final Activity activity;
  public final ActivityLifecycleTracker measurementHolder;

  public ScionActivityStartedCallback(ActivityLifecycleTracker measurementHolder, Activity activity) {
    super(measurementHolder.dispatcher, true);
    this.activity = activity;
    this.measurementHolder = measurementHolder;
  }

  @Override
  public final void a() throws RemoteException {
    ActivityLifecycleTracker tracker = this.measurementHolder;
    // dispatcher.f must be set by the time a() runs, or checkNotNull throws NullPointerException;
    // remote failures surface as RemoteException.
    Preconditions.checkNotNull(tracker.dispatcher.f).onActivityStartedByScionActivityInfo(zzdf.zza(this.activity), this.b);
  }
} // End of class ScionActivityStartedCallback
