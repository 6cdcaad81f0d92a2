/*
 * Parses the HTTP response to an ad break request and fills in the session's placeholder breaks.
 * Each placeholder still in SCHEDULED status is filled in place from the parsed linear break with
 * the same start. The session supplies the reports manager in e, the w collection checked after
 * parsing, and the placeholder list in a_6. The result goes to the reports manager: f when every
 * placeholder ends up resolved, and g with UNRESOLVED_BREAK otherwise.
 */
package unnamed;

import com.velnodex.admanagement.AdBreak;
import com.velnodex.admanagement.AnalyticEventObserver;
import com.velnodex.admanagement.Constant;
import com.velnodex.admanagement.Event;
import com.velnodex.admanagement.EventListener;
import com.velnodex.admanagement.ReportsManager;
import com.velnodex.admanagement.SessionVOD;
import com.velnodex.admanagement.TrackingReport;
import com.velnodex.admanagement.XMLParser;
import com.velnodex.admanagement.internal.AnalyticPayload;
import com.velnodex.admanagement.net.HttpResponse;
import com.velnodex.admanagement.util.YoLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AdBreakMergeListener implements EventListener
{
    public final SessionVOD session;
    
    public AdBreakMergeListener(final SessionVOD session) {
        this.session = session;
    }
    
    @Override
    public final void handle(final Event event) {
        final ReportsManager reportsManager = this.session.e;
        // The payload is cast without a check, so the event must carry an HttpResponse or a
        // ClassCastException is thrown.
        final HttpResponse httpResponse = (HttpResponse)event.getPayload();
        if (httpResponse.isSuccess()) {
            final String content = httpResponse.getContent();
            final SessionVOD session = this.session;
            final AnalyticPayload parse = XMLParser.parse(content, false, session);
            // This is checked apart from the parse result, so a PARSING_ERROR report can still be
            // followed by f or by UNRESOLVED_BREAK below.
            if (!session.w.isEmpty()) {
                reportsManager.g(AnalyticEventObserver.SessionError.PARSING_ERROR, session);
            }
            if (parse != null) {
                final List<AdBreak> linearAdBreaks = parse.getLinearAdBreaks();
                final List<AdBreak> adBreaks = this.session.a_6;
                // Starts true, so an empty placeholder list, or one with no SCHEDULED breaks,
                // counts as fully resolved and goes to f.
                boolean allResolved = true;
                for (int i = 0; i < adBreaks.size(); ++i) {
                    final AdBreak adBreak = adBreaks.get(i);
                    if (adBreak.getStatus() == AdBreak.AdBreakStatus.SCHEDULED) {
                        // Fill the placeholder from the parsed break that starts at the same time
                        final Iterator<AdBreak> iterator = linearAdBreaks.iterator();
                        while (iterator.hasNext()) {
                            final AdBreak parsedBreak = iterator.next();
                            if (parsedBreak.getStart() != adBreak.getStart()) {
                                continue;
                            }
                            // Only the first parsed break with a matching start is used, because
                            // the break statement below stops the search.
                            adBreak.a = new ArrayList<>(parsedBreak.getAdverts());
                            adBreak.d = parsedBreak.getDuration();
                            adBreak.e = parsedBreak.getPosition();
                            final Map<String, TrackingReport> reports = adBreak.b;
                            // Tracking reports the placeholder already has are kept; the parsed
                            // break's map is taken only when the placeholder has none.
                            if (reports == null || reports.isEmpty()) {
                                adBreak.b = parsedBreak.b;
                            }
                            adBreak.j = null;
                            adBreak.o = AdBreak.AdBreakStatus.RESOLVED;
                            break;
                        }
                        // Re-reading the status is how a match is detected. For example, with
                        // placeholders at starts 0 and 600 and a parsed break only at 0, the
                        // second stays SCHEDULED and clears allResolved.
                        if (adBreaks.get(i).getStatus() != AdBreak.AdBreakStatus.SCHEDULED) {
                            continue;
                        }
                        allResolved = false;
                    }
                }
                if (!allResolved) {
                    YoLog.e(Constant.getLogTag(), "At least one placeholder ad break was not fulfilled");
                }
                if (allResolved) {
                    reportsManager.f(this.session);
                    return;
                }
            }
            // Reached both when parsing returned null and when a placeholder stayed unresolved, so
            // the second case logs twice before reporting.
            YoLog.e(Constant.getLogTag(), "Merging into placeholder ad break(s) failed");
            reportsManager.g(AnalyticEventObserver.SessionError.UNRESOLVED_BREAK, this.session);
        }
        else {
            // A failed HTTP response skips parsing and reports the same UNRESOLVED_BREAK error.
            reportsManager.g(AnalyticEventObserver.SessionError.UNRESOLVED_BREAK, this.session);
        }
    }
}
