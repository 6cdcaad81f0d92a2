/*
 * Static helper that builds the platform's ad counter histogram update builder from an ad
 * selection id, an ad event type and the calling ad tech identifier.
 */
package unnamed;

import android.adservices.adselection.UpdateAdCounterHistogramRequest;
import android.adservices.common.AdTechIdentifier;

public final class AdCounterHistogramRequestFactory {
    public static UpdateAdCounterHistogramRequest.Builder createBuilder(long j, int i, AdTechIdentifier adTechIdentifier) {
        return new UpdateAdCounterHistogramRequest.Builder(j, i, adTechIdentifier);
    }
}
