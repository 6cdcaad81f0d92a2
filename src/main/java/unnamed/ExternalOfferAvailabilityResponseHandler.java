/*
 * Turns the Bundle reply of an external-offer availability check into a BillingResult for the
 * stored listener. A null bundle is logged with the request code and answered with the predefined
 * result k.h. Otherwise the response code and debug message are read from the bundle and wrapped
 * in a BillingResult; a nonzero code is also logged before delivery. Each call to zza that
 * completes normally invokes the listener exactly once.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ExternalOfferAvailabilityListener;
import com.android.billingclient.api.zzcg;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzhx;
import com.google.android.gms.internal.play_billing.zzie;
import com.google.android.gms.internal.play_billing.zzil;

public final class ExternalOfferAvailabilityResponseHandler extends zzai {
    public final ExternalOfferAvailabilityListener listener;
    public final BillingEventLogger callback;
    /**
     * Passed alongside every event sent to logEventWithCode, so logged failures can be tied to
     * their request.
     */
    public final int requestCode;

    public ExternalOfferAvailabilityResponseHandler(ExternalOfferAvailabilityListener externalOfferAvailabilityListener, DefaultBillingEventLogger eventLogger, int requestCode) {
        this.listener = externalOfferAvailabilityListener;
        this.callback = eventLogger;
        this.requestCode = requestCode;
    }

    public final void zza(Bundle bundle) throws RemoteException {
        BillingResult billingResult;
        ExternalOfferAvailabilityListener externalOfferAvailabilityListener = this.listener;
        int n = this.requestCode;
        BillingEventLogger logger = this.callback;
        // Without a bundle there is no code to read, so the fixed result k.h stands in as the
        // reply and the listener still gets an answer.
        if (bundle == null) {
            zzie errorReason = zzie.NULL_BUNDLE_FROM_IS_EXTERNAL_PAYMENT_AVAILABLE_SERVICE_CALL;
            BillingResult billingResult2 = com.android.billingclient.api.k.h;
            int ignored = zzcg.zza;
            // The same fixed argument 23 is used here and in the failure path below.
            zzhx logEvent = zzcg.zzb(errorReason, 23, billingResult2, null, zzil.BROADCAST_ACTION_UNSPECIFIED);
            ((DefaultBillingEventLogger)logger).logEventWithCode(logEvent, n);
            externalOfferAvailabilityListener.onExternalOfferAvailabilityResponse(billingResult2);
            return;
        }
        int responseCode = zzc.zzb(bundle, "BillingClient");
        String string = zzc.zzj(bundle, "BillingClient");
        billingResult = com.android.billingclient.api.k.a(responseCode, string);
        // Only a nonzero code is logged and logged as an event. A code of 0 goes straight to the
        // listener, while a code such as 3 is first logged and then delivered.
        if (responseCode != 0) {
            zzc.zzn("BillingClient", "isExternalOfferAvailableAsync() failed. Response code: " + responseCode);
            zzie errorReason = zzie.BILLING_RESULT_RECEIVED_FROM_PHONESKY;
            int ignored = zzcg.zza;
            zzhx logEvent = zzcg.zzb(errorReason, 23, billingResult, null, zzil.BROADCAST_ACTION_UNSPECIFIED);
            ((DefaultBillingEventLogger)logger).logEventWithCode(logEvent, n);
        }
        // Reached for both zero and nonzero codes, so the listener receives the failure result as
        // well as success.
        externalOfferAvailabilityListener.onExternalOfferAvailabilityResponse(billingResult);
    }
}
