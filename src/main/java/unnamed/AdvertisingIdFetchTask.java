/*
 * Runs one of two no-argument actions chosen by the variant given at construction. Variant 0 reads
 * the advertising info through the fetcher held in target and returns an id string. Any other
 * variant removes a remote-config listener registration and returns Unit. The target is cast to
 * the type the chosen variant expects, so a mismatched pair fails with ClassCastException when
 * invoked.
 */
package unnamed;

import com.valbelio.itvplayer.googleanalytics.advertisingid.AdvertisingInfo;
import com.valbelio.itvplayer.googleanalytics.advertisingid.GmsAdvertisingIdFetcher;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdvertisingIdFetchTask implements Function0 {
    /**
     * 0 selects the advertising-id fetch; any other value selects the registration removal.
     */
    public final int variant;
    public final Object target;

    public AdvertisingIdFetchTask(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.target;
        AdvertisingInfo advertisingInfo = null;
        switch (i) {
            case 0:
                GmsAdvertisingIdFetcher gmsAdvertisingIdFetcher = (GmsAdvertisingIdFetcher) obj;
                try {
                    // Each of the four caught failures is logged and leaves advertisingInfo null,
                    // so a failed fetch falls through to the constant result below instead of
                    // throwing.
                    advertisingInfo = gmsAdvertisingIdFetcher.advertisingInfoProvider.getAdvertisingInfo();
                } catch (IOException e) {
                    gmsAdvertisingIdFetcher.logFetchError(e);
                } catch (IllegalStateException e2) {
                    gmsAdvertisingIdFetcher.logFetchError(e2);
                } catch (GooglePlayServicesNotAvailableException e3) {
                    gmsAdvertisingIdFetcher.logFetchError(e3);
                } catch (GooglePlayServicesRepairableException e4) {
                    gmsAdvertisingIdFetcher.logFetchError(e4);
                }
                // The real id is returned only when info exists, tracking is not limited and the
                // id is non-null. A limited-tracking user therefore gets the constant zero-filled
                // id even when the platform supplied one.
                return (advertisingInfo == null || advertisingInfo.isAdTrackingLimited() || advertisingInfo.getId() == null) ? "00000000-0000-0000-0000-000000000000" : advertisingInfo.getId();
            default:
                ((ConfigUpdateListenerRegistration) obj).remove();
                return Unit.INSTANCE;
        }
    }
}
