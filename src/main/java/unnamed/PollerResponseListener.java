/*
 * Handles each HTTP response of a URL poller. Status 400 and 410 stop the poller, and a failed
 * response is only logged. Any other response may reset the poll interval from its Retry-After
 * header and reschedule a running poller. In every case the response and the current interval f
 * are then handed to the poller's d consumer, so stopping does not skip delivery. All the state it
 * reads or changes lives on the enclosing UrlPoller, reached through the task.
 */
package unnamed;

import com.velnodex.admanagement.Constant;
import com.velnodex.admanagement.Event;
import com.velnodex.admanagement.EventListener;
import com.velnodex.admanagement.internal.UrlPoller;
import com.velnodex.admanagement.net.HttpResponse;
import com.velnodex.admanagement.util.ConversionUtils;
import com.velnodex.admanagement.util.YoLog;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class PollerResponseListener implements EventListener {
    public final UrlPoller.a_2 pollerRef;

    public PollerResponseListener(UrlPoller.a_2 pollTask) {
        this.pollerRef = pollTask;
    }

    @Override
    public final void handle(Event event) {
        int interval;
        // The task's enclosing poller holds the interval f, the location e and the consumer d used
        // below.
        UrlPoller urlPoller = this.pollerRef.this$0;
        UrlPoller.PollerType pollerType = urlPoller.i;
        HttpResponse payload = (HttpResponse) event.getPayload();
        // A 400 is logged as unexpected, together with the current interval, and stops polling.
        if (payload.getStatus() == 400) {
            String logTag = Constant.getLogTag();
            Locale locale = Locale.ROOT;
            YoLog.w(logTag, "Unexpected " + pollerType + " poll response (" + payload.getStatus() + "), interval:" + urlPoller.f + " ms");
            urlPoller.stop();
        } else if (payload.getStatus() == 410) {
            String logTag2 = Constant.getLogTag();
            Locale locale2 = Locale.ROOT;
            YoLog.d(4, logTag2, "Stream is resolved. Stopping " + pollerType + " poller");
            urlPoller.stop();
        } else if (payload.isFailed()) {
            YoLog.w(Constant.getLogTag(), "Poll failed to read location [" + urlPoller.e + "]");
        } else {
            YoLog.trace("sdk poll");
            List<String> list = (List) payload.getHeaders().get("Retry-After");
            // Only the first header value is used; a missing header, or a null from toInteger,
            // keeps the current interval.
            Integer retryAfter = list == null ? null : ConversionUtils.toInteger(list.get(0));
            // Retry-After is given in seconds
            if (retryAfter != null) {
                // For example, a header of 30 gives 30000 ms.
                interval = retryAfter.intValue() * 1000;
            } else {
                interval = urlPoller.f;
            }
            // f is updated and the poller rescheduled only when the interval actually changes.
            if (interval != urlPoller.f) {
                urlPoller.f = interval;
                YoLog.d(4, Constant.getLogTag(), "Poll interval changed to " + urlPoller.f + " millis");
                // A stopped poller just keeps the new interval. A running one has c(false) called,
                // then the delay of its c future is read in milliseconds and logged with the
                // current time plus that delay.
                if (urlPoller.isRunning()) {
                    urlPoller.c(false);
                    long delay = urlPoller.c.getDelay(TimeUnit.MILLISECONDS);
                    YoLog.d(4, Constant.getLogTag(), MiscUtils2.buildString(delay, "Poll scheduled in ", " millis, at ").append(System.currentTimeMillis() + delay).toString());
                }
            }
            // An empty body is only warned about; it is still passed to the consumer.
            if (payload.getContent().length == 0) {
                YoLog.w(Constant.getLogTag(), "Poll response is empty");
            }
        }
        // Runs after every branch, including the stopping ones, with f as possibly just updated.
        urlPoller.d.accept(payload, urlPoller.f);
    }
}
