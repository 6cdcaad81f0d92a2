/*
 * Runnable that builds a SessionDVRLive from the stored properties and a proxy response (result
 * code, playlist payload and URL) and records the outcome on it. It then logs setup timing and
 * passes the session to the listener inside an Event. Every branch reaches those last two calls,
 * so the listener gets a session whether setup succeeded or failed.
 */
package unnamed;

import com.velnodex.admanagement.Constant;
import com.velnodex.admanagement.Event;
import com.velnodex.admanagement.EventListener;
import com.velnodex.admanagement.Session;
import com.velnodex.admanagement.SessionDVRLive;
import com.velnodex.admanagement.internal.PlaylistPayload;
import com.velnodex.admanagement.util.YoLog;

public final class DvrLiveProxyInitTask implements Runnable {
    public final Session.SessionProperties properties;
    public final int resultCode;
    public final PlaylistPayload payload;
    public final String url;
    public final SetupTimingLogger callback;
    public final EventListener listener;

    public DvrLiveProxyInitTask(Session.SessionProperties properties, int resultCode, PlaylistPayload payload, String url, SetupTimingLogger callback, EventListener listener) {
        this.properties = properties;
        this.resultCode = resultCode;
        this.payload = payload;
        this.url = url;
        this.callback = callback;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SessionDVRLive session = new SessionDVRLive(this.properties);
        // Success needs a code from 200 to 399 and a payload; for example, 302 with a payload
        // takes this path.
        if (this.resultCode >= 200 && this.resultCode < 400 && this.payload != null) {
            YoLog.trace("sdk initFromProxy");
            session.k = this.payload.getLocation();
            session.r(this.payload, this.url);
            // s() is called only when processing the payload left the session INITIALISED.
            if (session.getSessionState() == Session.SessionState.INITIALISED) {
                session.s();
            }
        } else if (this.resultCode == 200 && this.payload == null) {
            session.r = Session.SessionState.NO_ANALYTICS;
            session.s = -20;
            YoLog.w(Constant.getLogTag(), "Playlist/manifest processing unsuccessful");
        } else {
            session.s = this.resultCode;
            YoLog.e(Constant.getLogTag(), "DVRLive proxy initialisation failed (" + session.getResultCode() + ")");
        }
        // Timing is logged before the listener runs, on every branch.
        this.callback.logSetupTiming();
        this.listener.handle(new Event<>(session));
    }
}
