/*
 * Sends tracking beacons and fans session and analytic events out to registered observers.
 * fireReport drops reports that have no URLs or that shouldReport filters out, then queues a
 * TrackingReportTask on a single-thread executor. sendReportUrls fills the macros in each URL with
 * encoded context values, turns any leftover bracketed macro into -1, can switch the scheme to
 * https, and issues an HTTP GET. Each observer call catches its own exception, so one failing
 * observer does not stop the rest. The enabled flag starts false and must be set before
 * shouldReport or notifyAnalyticUpdate let anything through.
 */
package com.velnodex.admanagement;

import com.velnodex.admanagement.net.HttpConnection;
import com.velnodex.admanagement.net.HttpRequest;
import com.velnodex.admanagement.util.ConversionUtils;
import com.velnodex.admanagement.util.YoLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import unnamed.SessionEventHandler;
import unnamed.TrackingErrorListener;
import unnamed.TrackingReportTask;

public final class ReportsManager {
    /**
     * An immutable snapshot of playhead, asset and extra macro values used to fill one report's
     * URLs.
     */
    public static final class ReportContext {
        public final long contentPlayheadMillis;
        public final long adPlayheadMillis;
        public final String assetUri;
        public final HashMap<String, String> parameters;

        public ReportContext(long contentPlayheadMillis) {
            // No ad start time, so adPlayheadMillis becomes -1; the asset is empty and there are
            // no extra parameters.
            this(contentPlayheadMillis, -1, null, null);
        }

        public ReportContext(long contentPlayheadMillis, long adStartTimeMillis, String assetUri,
                             Map<String, String> parameters) {
            this.contentPlayheadMillis = contentPlayheadMillis;
            // For example, a content playhead of 125000 with an ad start of 120000 gives 5000; a
            // negative ad start gives -1.
            this.adPlayheadMillis = adStartTimeMillis >= 0 ? contentPlayheadMillis -
                                                             adStartTimeMillis : -1;
            this.assetUri = assetUri == null ? "" : assetUri;
            // The copy keeps later changes to the caller's map out of this context.
            this.parameters = parameters == null
                    ? new HashMap<String, String>()
                    : new HashMap<>(parameters);
        }
    }

    /**
     * Observers of session and analytic events.
     */
    public final CopyOnWriteArraySet<AnalyticEventObserver> observers = new CopyOnWriteArraySet<>();
    public final Session.SessionProperties sessionProperties;
    /**
     * One worker thread, so queued report tasks run one at a time in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final SessionEventHandler dispatcher;
    public final Random random;
    public boolean enabled;

    public ReportsManager(Session.SessionProperties sessionProperties, SessionEventHandler dispatcher) {
        this.random = new Random();
        this.sessionProperties = sessionProperties;
        this.dispatcher = dispatcher;
    }

    public final boolean shouldReport(String eventName) {
        int category = 0;
        // Category of the event, from the event groups in Constant.
        if (Arrays.asList(Constant.CATEGORY_ONE_EVENTS).contains(eventName)) {
            category = 1;
        } else if (Arrays.asList(Constant.CATEGORY_TWO_EVENTS).contains(eventName)) {
            category = 2;
        }

        // Categories are bit values. An excluded mask of 2 suppresses category-two events, and 3
        // suppresses both categories. Events in neither group have category 0, so only the enabled
        // flag can block them.
        return (category & sessionProperties.getExcludedCategories()) == 0 && this.enabled;
    }

    public final void fireReport(TrackingReport report, ReportContext context) {
        if (report != null) {
            // An empty URL list means nothing is queued and shouldReport is not consulted.
            List<String> urls = Collections.unmodifiableList(report.urls);
            if (!urls.isEmpty()) {
                if (!shouldReport(report.eventName)) {
                    return;
                }

                try {
                    executor.execute(new TrackingReportTask(this, report, context));
                } catch (RejectedExecutionException re) {
                    YoLog.e(Constant.getLogTag(),
                            "Unable to execute fire beacon task for report:" + re.getMessage());
                }
            }
        }
    }

    /**
     * Merges every report's URLs into one report with an empty event name; that name falls in
     * category 0, so only enabled decides whether it is sent. An empty list sends nothing.
     */
    public final void fireReports(List<TrackingReport> reports, ReportContext context) {
        ArrayList<String> urls = new ArrayList<>();
        for (TrackingReport report : reports) {
            urls.addAll(Collections.unmodifiableList(report.urls));
        }
        fireReport(new TrackingReport("", urls), context);
    }

    /**
     * Events other than start and end are ignored.
     */
    public final void notifyAdvertEvent(String event, Advert advert, Session session) {
        // Only start and end events are passed on.
        if ("start".equals(event)) {
            for (AnalyticEventObserver observer : observers) {
                try {
                    observer.onAdvertStart(advert, session);
                } catch (Exception e) {
                    YoLog.e(Constant.getLogTag(), "Exception caught from analytic observer",
                            e);
                }
            }
        } else if ("end".equals(event)) {
            for (AnalyticEventObserver observer : observers) {
                try {
                    observer.onAdvertEnd(session);
                } catch (Exception e) {
                    YoLog.e(Constant.getLogTag(), "Exception caught from analytic observer",
                            e);
                }
            }
        }
    }

    public final void notifyAdBreakEvent(String event, AdBreak adBreak, Session session) {
        // Only start and end events are passed on.
        if ("start".equals(event)) {
            for (AnalyticEventObserver observer : observers) {
                try {
                    observer.onAdvertBreakStart(adBreak, session);
                } catch (Exception e) {
                    YoLog.e(Constant.getLogTag(), "Exception caught from analytic observer",
                            e);
                }
            }
        } else if ("end".equals(event)) {
            for (AnalyticEventObserver observer : observers) {
                try {
                    observer.onAdvertBreakEnd(session);
                } catch (Exception e) {
                    YoLog.e(Constant.getLogTag(), "Exception caught from analytic observer",
                            e);
                }
            }
        }
    }

    public final void notifyAnalyticUpdate(Session session) {
        // Unlike the advert and break notifications, analytic updates are dropped while reporting
        // is disabled.
        if (!this.enabled) {
            return;
        }

        for (AnalyticEventObserver observer : observers) {
            try {
                observer.onAnalyticUpdate(session);
            } catch (Exception e) {
                YoLog.e(Constant.getLogTag(),
                        "Exception caught from analytic observer", e);
            }
        }
    }

    /**
     * Not gated by enabled or by categories; every observer hears every session error.
     */
    public final void notifySessionError(AnalyticEventObserver.SessionError error, Session session) {
        YoLog.trace(String.format("sessionerror %d", error.ordinal()));

        for (AnalyticEventObserver observer : observers) {
            try {
                observer.onSessionError(error, session);
            } catch ( Exception e ) {
                YoLog.e(Constant.getLogTag(),
                        "Exception caught from analytic observer", e);
            }
        }
    }

    public final void notifyTrackingEvent(String event, Session session) {
        // Uses the same category and enabled filter as beacons.
        if (!shouldReport(event)) {
            return;
        }

        for (AnalyticEventObserver observer : observers) {
            try {
                observer.onTrackingEvent(event, session);
            } catch (Exception e) {
                YoLog.e(Constant.getLogTag(), "Exception caught from analytic observer",
                        e);
            }
        }
    }

    public final void sendReportUrls(TrackingReport report, ReportContext context) {
        for (final String unreplacedUrl : Collections.unmodifiableList(report.urls)) {
            // Each URL gets a fresh timestamp and cache-buster, so the URLs of one report can
            // differ in these values.
            String timestamp = ConversionUtils.millisToTimestamp(System.currentTimeMillis());
            long playhead = context.contentPlayheadMillis;
            String assetUri = context.assetUri;
            String contentPlayhead = ConversionUtils.millisToTimeString(playhead);
            String adPlayhead =
                    context.adPlayheadMillis == -1 ? "-1" : ConversionUtils.millisToTimeString(context.adPlayheadMillis);

            // Encode each field before it is substituted into the URL
            try {
                // Only these built-in values are URL-encoded; the values in context.parameters are
                // substituted as given.
                assetUri = URLEncoder.encode(assetUri, "UTF-8");
                timestamp = URLEncoder.encode(timestamp, "UTF-8");
                contentPlayhead = URLEncoder.encode(contentPlayhead, "UTF-8");
                adPlayhead = URLEncoder.encode(adPlayhead, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported; otherwise the raw values are used
            }
            // nextInt(100000000) yields 0 to 99999999, so the cache-buster ranges from 10000000 to
            // 109999999.
            String cacheBusting = Integer.toString(10000000 + random.nextInt(100000000));
            // Each macro is replaced in both its bracketed form and its percent-encoded %5B...%5D
            // form.
            String url = unreplacedUrl.replace("[ASSETURI]", assetUri).replace("%5BASSETURI%5D",
                                                                               assetUri);
            url = url.replace("[CACHEBUSTING]", cacheBusting).replace("%5BCACHEBUSTING%5D",
                                                                      cacheBusting);
            url = url.replace("[TIMESTAMP]", timestamp).replace("%5BTIMESTAMP%5D", timestamp);
            url = url.replace("[CONTENTPLAYHEAD]", contentPlayhead)
                     .replace("%5BCONTENTPLAYHEAD%5D", contentPlayhead);
            // MEDIAPLAYHEAD takes the same value as CONTENTPLAYHEAD.
            url = url.replace("[MEDIAPLAYHEAD]", contentPlayhead)
                     .replace("%5BMEDIAPLAYHEAD%5D", contentPlayhead);
            url = url.replace("[ADPLAYHEAD]", adPlayhead).replace("%5BADPLAYHEAD%5D", adPlayhead);

            for (Map.Entry<String, String> parameter : Collections.unmodifiableMap(context.parameters).entrySet()) {
                url = url.replace(String.format("[%s]", parameter.getKey()),
                                  parameter.getValue());
                url = url.replace(String.format("%%5B%s%%5D", parameter.getKey()),
                                  parameter.getValue());
            }

            // Runs after every known substitution; the lazy match turns each remaining macro, such
            // as [FOO], into -1 separately rather than spanning from the first bracket to the
            // last.
            url = url.replaceAll("\\[(.*?)]", "-1");
            url = url.replaceAll("%5B(.*?)%5D", "-1");

            Session.SessionProperties props = this.sessionProperties;

            if (props.getApplyEncryptedTracking()) {
                // String.replace changes every occurrence of "http:" in the URL, not just the
                // scheme at its start.
                url = url.replace("http:", "https:");
            }

            YoLog.d(8, Constant.getLogTag(), "Firing report url: " + url);
            // The error listener receives the unreplaced template, so failures are reported
            // against the URL as it appears in the report.
            HttpConnection.get(new HttpRequest(url, props.getUserAgent(),
                                               props.getResourceTimeout()),
                               new TrackingErrorListener(this, unreplacedUrl, report));
        }
    }

    /**
     * A single-method hook that receives a TrackingErrors.Error.
     */
    public interface TrackingFailCallback {
        void handle(TrackingErrors.Error error);
    }
}
