/*
 * Supplies a fresh, empty builder for a persist-ad-selection-result request on each call.
 */
package unnamed;

import android.adservices.adselection.PersistAdSelectionResultRequest;

public final class AdSelectionRequestFactory {
    public static PersistAdSelectionResultRequest.Builder createBuilder() {
        return new PersistAdSelectionResultRequest.Builder();
    }
}
