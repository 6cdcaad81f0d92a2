// Stand-in for the Cast framework's SessionManager (see CastContext): a cast session starts when a route of the
// receiver application is selected (the media route button's chooser) and is connected once its receiver answers; it
// ends when the route is unselected (the route controller's disconnect or stop) or endCurrentSession is called, which
// also unselects the route. Stopping casting unloads what the receiver plays. The listeners of cast sessions are told
// each step on the main thread.
package com.google.android.gms.cast.framework;

import android.os.Handler;
import android.os.Looper;
import androidx.mediarouter.media.MediaRouter;
import com.google.android.gms.cast.CastDevice;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class SessionManager {
    private final CastContext castContext;
    private final MediaRouter router;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<SessionManagerListener<CastSession>> listeners = new CopyOnWriteArrayList<>();
    private CastSession current;

    SessionManager(CastContext castContext, MediaRouter router) {
        this.castContext = castContext;
        this.router = router;
    }

    @SuppressWarnings("unchecked")
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        if (sessionClass == CastSession.class) listeners.add((SessionManagerListener<CastSession>) listener);
    }

    public void endCurrentSession(boolean stopCasting) {
        if (end(stopCasting)) {
            router.unselect(stopCasting ? MediaRouter.UNSELECT_REASON_STOPPED : MediaRouter.UNSELECT_REASON_DISCONNECTED);
        }
    }

    CastSession current() {
        return current;
    }

    /** Starts a session with the receiver of [route] (a route of the receiver application); ends the one before. */
    void start(MediaRouter.RouteInfo route) {
        end(false);
        CastSession session = new CastSession(CastDevice.getFromBundle(route.getExtras()),
            route.getExtras().getString(ReceiverRouteProvider.EXTRA_URL));
        current = session;
        for (SessionManagerListener<CastSession> listener : listeners) listener.onSessionStarting(session);
        castContext.updateCastState();
        session.connect(connected -> main.post(() -> {
            if (current != session) return;
            if (connected) {
                String sessionId = UUID.randomUUID().toString();
                for (SessionManagerListener<CastSession> listener : listeners) listener.onSessionStarted(session, sessionId);
            } else {
                current = null;
                for (SessionManagerListener<CastSession> listener : listeners) listener.onSessionStartFailed(session, 7);
            }
            castContext.updateCastState();
        }));
    }

    /** The route was unselected by the user: the session ends, stopping the receiver when asked to. */
    void routeUnselected(boolean stopCasting) {
        end(stopCasting);
    }

    private boolean end(boolean stopCasting) {
        CastSession session = current;
        if (session == null) return false;
        current = null;
        for (SessionManagerListener<CastSession> listener : listeners) listener.onSessionEnding(session);
        session.end(stopCasting);
        for (SessionManagerListener<CastSession> listener : listeners) listener.onSessionEnded(session, 0);
        castContext.updateCastState();
        return true;
    }
}
