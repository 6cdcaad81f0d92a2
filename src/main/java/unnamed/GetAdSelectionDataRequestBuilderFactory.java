/*
 * Static helper that returns a new, empty GetAdSelectionDataRequest.Builder from the Android ad
 * services API on each call.
 */
package unnamed;

import android.adservices.adselection.GetAdSelectionDataRequest;

public final class GetAdSelectionDataRequestBuilderFactory {
    public static GetAdSelectionDataRequest.Builder newGetAdSelectionDataRequestBuilder() {
        return new GetAdSelectionDataRequest.Builder();
    }
}
