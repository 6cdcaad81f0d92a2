/*
 * Queued task that removes the stored listener from the object held in the API's field f.
 * checkNotNull throws if that field is null, so the call fails instead of proceeding.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzfb;

public final class UnregisterListenerTask extends com.google.android.gms.internal.measurement.a_2 {
		public final MeasurementEventListener listener;
		public final zzfb measurementApi;

		public UnregisterListenerTask(zzfb measurementApi, MeasurementEventListener listener) {
			super(measurementApi, true);
			this.listener = listener;
			this.measurementApi = measurementApi;
		}

		@Override
		public final void a() throws RemoteException {
			Preconditions.checkNotNull(measurementApi.f).unregisterOnMeasurementEventListener(listener);
		}
}
