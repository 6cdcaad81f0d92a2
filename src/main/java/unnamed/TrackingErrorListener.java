/*
 * Event listener for tracking requests. When the HTTP response in an event reports failure, it
 * builds a tracking error from the response code, the tracking URL and the report's identifiers,
 * then hands it to the reports manager's error handler. Successful responses are ignored.
 */
package unnamed;

import com.velnodex.admanagement.Constant;
import com.velnodex.admanagement.Event;
import com.velnodex.admanagement.EventListener;
import com.velnodex.admanagement.ReportsManager;
import com.velnodex.admanagement.TrackingErrors;
import com.velnodex.admanagement.TrackingReport;
import com.velnodex.admanagement.net.HttpResponse;

public final class TrackingErrorListener implements EventListener {

    public final ReportsManager reportsManager;
    /**
     * Recorded on each error so the failing tracking request can be identified.
     */
    public final String trackingUrl;
    public final TrackingReport report;

    public TrackingErrorListener(
            ReportsManager reportsManager,
            String trackingUrl,
            TrackingReport report) {
        this.reportsManager = reportsManager;
        this.trackingUrl = trackingUrl;
        this.report = report;
    }

    @Override
    public void handle(Event event) {
        // The payload is assumed to be an HttpResponse. Any other payload fails with
        // ClassCastException.
        HttpResponse response = (HttpResponse) event.getPayload();
        if (!response.isSuccess()) {
            // Fallback to HTTP code if relevant
            int errorCode =
                    response.getErrorCode() != Constant.ResponseErrorCode.NONE
                            ? response.getErrorCode().getValue()
                            : response.getStatus();

            // For example, error code NONE with HTTP status 404 gives errorCode 404, while any
            // other error code uses that code's own value and ignores the status.
            TrackingErrors.Error error =
                    new TrackingErrors.Error(
                            errorCode,
                            trackingUrl,
                            report.b,
                            report.getAdbreakIdentifier(),
                            report.getMediaIdentifier());
            // Delivered once per failed response. Repeated failures produce repeated errors.
            reportsManager.f.handle(error);
        }
    }
}
