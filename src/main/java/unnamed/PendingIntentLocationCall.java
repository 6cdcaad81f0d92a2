/*
 * Remote call for the Google Play services client API. When accepted, it sets the client's
 * attribution tag on the stored location request. It then sends that request with the
 * PendingIntent to the location service, and the reply reaches the given completion source through
 * a TaskCompletionBase wrapper.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentLocationCall implements RemoteCall {
   public final FusedLocationProviderClient locationClient;
   public final zzba request;
   public final PendingIntent pendingIntent;
   public PendingIntentLocationCall(FusedLocationProviderClient locationClient, zzba request, PendingIntent pendingIntent) {
      this.locationClient = locationClient;
      this.request = request;
      this.pendingIntent = pendingIntent;
   }
   @Override
   public final void accept(Object service, Object completionSource) throws RemoteException {
      // The casts expect a location service and a Void completion source; other types throw
      // ClassCastException.
      zzaz locationService = (zzaz)service;
      TaskCompletionSource<Void> source = (TaskCompletionSource<Void>)completionSource;
      TaskCompletionBase callback = new TaskCompletionBase(source);
      String attributionTag = this.locationClient.getContextAttributionTag();
      zzba request = this.request;
      // This changes the stored request in place, so each accept sets the tag again on that same
      // shared object.
      request.zzc(attributionTag);
      locationService.zzD(request, this.pendingIntent, callback);
   }
}
