/*
 * Receives session events, stores the payload on the creator, and then branches on its state. An
 * initialised session gets the live playback policy handler and is announced to each registered
 * listener. Any other state is logged as an error with the session's state and result code.
 */
package unnamed;

import com.valbelio.itvplayer.velnodex.VelnodexSessionCreatorImpl;
import com.valbelio.itvplayer.velnodex.VelnodexSessionEmitter;
import com.velnodex.admanagement.Event;
import com.velnodex.admanagement.EventListener;
import com.velnodex.admanagement.Session;

public final class VelnodexSessionEventListener implements EventListener<Session> {
    public final VelnodexSessionCreatorImpl creator;

    public VelnodexSessionEventListener(VelnodexSessionCreatorImpl creator) {
        this.creator = creator;
    }

    @Override
    public final void handle(Event<Session> event) {
        // The payload is stored before its state is checked, so the creator keeps the session even
        // when it is not initialised.
        creator.setSession(event.getPayload());
        // A null stored session gives a null state, which takes the error-logging branch.
        Session.SessionState state = creator.getSession() != null ? creator.getSession().getSessionState() : null;
        if (state == Session.SessionState.INITIALISED) {
                creator.getLogger().d("Velnodex", "Velnodex Session Initialised");
                // link PlaybackPolicyHandler
                Session session = creator.getSession();
                // The policy handler is set before any listener is notified, so each listener
                // receives a session that already has it.
                session.setPlaybackPolicyHandler(creator.getLivePlaybackPolicy());
                for (Object listener : creator.getListeners()) {
                    ((VelnodexSessionEmitter.VelnodexSessionListener) listener).onSessionInitialised(session);
                }
        } else {
                // event logging
                Session invalidSession = event.getPayload();
                // The state and result code are read straight from the event payload for the log
                // line.
                Session.SessionState invalidState = invalidSession.getSessionState();
                int resultCode = invalidSession.getResultCode();
                creator.getLogger().e(
                        "Velnodex", "Invalid Session is " + invalidState + ", result : " + resultCode
                );
        }
    }
}
