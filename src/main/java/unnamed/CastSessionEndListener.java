/*
 * Closes an expanded Cast controller activity once its Cast session ends, so the controls are not
 * left on screen without a session. Only onSessionEnded acts. Every other lifecycle callback just
 * casts its session to CastSession and returns, and that cast still throws ClassCastException if
 * another Session type arrives.
 */
package unnamed;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public final class CastSessionEndListener implements SessionManagerListener {
    /**
     * The activity finished on session end; the listener keeps a strong reference to it for as
     * long as the listener lives.
     */
    public final ExpandedControllerActivity activity;

    public CastSessionEndListener(ExpandedControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSessionEnded(Session session, int i) {
        CastSession castSession = (CastSession) session;
        this.activity.finish();
    }

    @Override
    public final void onSessionEnding(Session session) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public final void onSessionResumeFailed(Session session, int i) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public final void onSessionResumed(Session session, boolean z) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public final void onSessionResuming(Session session, String str) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public final void onSessionStartFailed(Session session, int i) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public final void onSessionStarted(Session session, String str) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public final void onSessionStarting(Session session) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public final void onSessionSuspended(Session session, int i) {
        CastSession castSession = (CastSession) session;
    }
}
