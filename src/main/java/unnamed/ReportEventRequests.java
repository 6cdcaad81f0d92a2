package unnamed;

import android.adservices.adselection.ReportEventRequest;

public final class ReportEventRequests {
    /**
     * Passes all four values straight to the builder, with no checks here.
     */
    public static ReportEventRequest.Builder createBuilder(long adSelectionId, String eventKey, String data, int reportingDestinations) {
        return new ReportEventRequest.Builder(adSelectionId, eventKey, data, reportingDestinations);
    }
}
