/*
 * Runs the reports manager's a method for one captured report and listener, so that work can run
 * on another thread or executor. Failures are logged and then passed on rather than swallowed.
 */
package unnamed;

import com.velnodex.admanagement.Constant;
import com.velnodex.admanagement.ReportsManager;
import com.velnodex.admanagement.TrackingReport;
import com.velnodex.admanagement.util.YoLog;

public final class TrackingReportTask implements Runnable {
    public final ReportsManager.a_2 listener;
    public final TrackingReport report;
    public final ReportsManager reportsManager;

    public TrackingReportTask(ReportsManager reportsManager, TrackingReport report, ReportsManager.a_2 listener) {
        this.reportsManager = reportsManager;
        this.report = report;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.reportsManager.a(this.report, this.listener);
        } catch (Exception e) {
            // Only the exception message is logged; a null message appears as the text "null".
            YoLog.e(Constant.getLogTag(), "Unable to fire tracking Urls for report:" + e.getMessage());
            // Rethrown after logging, so whoever runs this task still sees the failure.
            throw e;
        }
    }
}
