/*
 * Receives in-app message results from the billing library and reports each one to the listener.
 * The result bundle is converted by zzc.zzi with the tag BillingClient, whatever result code
 * arrives.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.android.billingclient.api.InAppMessageResponseListener;
import com.google.android.gms.internal.play_billing.zzc;

public final class InAppMessageReceiver extends ResultReceiver {
    public final InAppMessageResponseListener listener;

    public InAppMessageReceiver(com.android.billingclient.api.a_2 billingClient, Handler handler, InAppMessageResponseListener inAppMessageResponseListener) {
        // ResultReceiver runs onReceiveResult on this handler's thread. With a null handler it
        // runs on whichever thread sends the result.
        super(handler);
        this.listener = inAppMessageResponseListener;
    }

    @Override // android.os.ResultReceiver
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        this.listener.onInAppMessageResponse(zzc.zzi(resultData, "BillingClient"));
    }
}
