/*
 * Handles the HTTP response to an initialisation request by moving the shared session into a new
 * state, then passes that session to the wrapped listener. A successful JSON response is read for
 * a url value, and its fallback form is stored on the session before the state is set. A
 * successful response that is not JSON is handed to the session with its URL and body. A failed
 * response sets the FAILED state with an error code. The start time is shared with the code that
 * began the request and is read once, so the logged timing splits into HTTP and setup parts.
 */
package unnamed;

import com.velnodex.admanagement.Constant;
import com.velnodex.admanagement.Event;
import com.velnodex.admanagement.EventListener;
import com.velnodex.admanagement.Session;
import com.velnodex.admanagement.internal.AnalyticPayload;
import com.velnodex.admanagement.net.HttpResponse;
import com.velnodex.admanagement.util.JSONUtil;
import com.velnodex.admanagement.util.YoLog;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsInitListener implements EventListener {
    public final EventListener listener;
    public final AtomicLong startTime;
    public final String requestUrl;
    public final Session session;

    public AnalyticsInitListener(Session session, AtomicLong startTime, String requestUrl, EventListener listener) {
        this.session = session;
        this.startTime = startTime;
        this.requestUrl = requestUrl;
        this.listener = listener;
    }

    @Override
    public final void handle(Event event) {
        long nowMillis = System.currentTimeMillis();
        // Time spent on the HTTP request, measured from the shared start time up to this response.
        long httpMillis = nowMillis - this.startTime.get();
        // A second clock reading starts the setup timer, so the log can split the total. For
        // example, 300 ms of HTTP plus 20 ms of setup logs 320 ms.
        long startTimeMillis = System.currentTimeMillis();
        HttpResponse httpResponse = (HttpResponse) event.getPayload();
        if (httpResponse.isSuccess()) {
            if (JSONUtil.isJSON(httpResponse.getContentType())) {
                try {
                    String str = new String(httpResponse.getContent(), StandardCharsets.UTF_8);
                    String fallbackUrl = new AnalyticPayload(new JSONObject(str).getString("url")).getFallbackUrl();
                    this.session.k = new URL(fallbackUrl).toString();
                    // Parsing worked, so the session keeps the fallback URL and moves to
                    // NO_ANALYTICS; both JSON outcomes pass the same second argument.
                    this.session.a(Session.SessionState.NO_ANALYTICS, -21);
                } catch (JSONException | MalformedURLException e) {
                    YoLog.e(Constant.getLogTag(), "Could not parse URL from JSON", e);
                    this.session.a(Session.SessionState.FAILED, -21);
                }
            } else {
                this.session.h(httpResponse.getResponseUrl(), httpResponse.getContent());
            }
            long currentTimeMillis = System.currentTimeMillis() - startTimeMillis;
            YoLog.d(2147483647, Constant.getLogTag(), "initialisation took " + (httpMillis + currentTimeMillis) + "ms (HTTP request:" + httpMillis + "ms setup:" + currentTimeMillis + "ms)");
        } else {
            YoLog.e(Constant.getLogTag(), "HTTP request failed: " + this.requestUrl + ", status: " + httpResponse.getStatus() + ", error: " + httpResponse.getErrorCode());
            // The error code's value is reported unless it is 0, and then the HTTP status is used.
            // For example, error value 0 with status 404 reports 404.
            this.session.a(Session.SessionState.FAILED, httpResponse.getErrorCode().getValue() == 0 ? httpResponse.getStatus() : httpResponse.getErrorCode().getValue());
        }
        // The wrapped listener is called on the success, parse-error and failure paths alike, with
        // the session as its payload.
        this.listener.handle(new Event<>(this.session));
    }
}
