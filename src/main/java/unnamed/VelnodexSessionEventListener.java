package unnamed;

import com.valbelio.itvplayer.velnodex.VelnodexSessionCreatorImpl;
import com.valbelio.itvplayer.velnodex.VelnodexSessionEmitter;
import com.velnodex.admanagement.Event;
import com.velnodex.admanagement.EventListener;
import com.velnodex.admanagement.Session;

public final class VelnodexSessionEventListener implements EventListener {
    public final VelnodexSessionCreatorImpl creator;

    public VelnodexSessionEventListener(VelnodexSessionCreatorImpl creator) {
        this.creator = creator;
    }

    @Override
    public final void handle(Event event) {
        // The payload replaces creator.session before its state is checked, so a failed session is
        // stored as well.
        creator.session = (Session) event.getPayload();
        Session.SessionState state = creator.session != null ? creator.session.getSessionState() : null;
        // A null session or state maps to -1 and takes the invalid-session branch.
        switch (state == null ? -1 : VelnodexSessionCreatorImpl.WhenMappings.$EnumSwitchMapping$0[state.ordinal()]) {
            case 1:
                creator.logger.d("Velnodex", "Velnodex Session Initialised");
                // link PlaybackPolicyHandler
                Session session = creator.session;
                if (session != null) {
                    // The policy handler is attached before listeners are notified, so each
                    // listener receives a session that already has it.
                    session.setPlaybackPolicyHandler(creator.livePlaybackPolicy);
                    // Listeners are notified in the order of creator.listeners.
                    for (Object listener : creator.listeners) {
                        ((VelnodexSessionEmitter.VelnodexSessionListener) listener).onSessionInitialised(session);
                    }
                }
                return;
            case -1:
            case 2:
            case 3:
            case 4:
            case 5:
                // event logging
                Session invalidSession = (Session) event.getPayload();
                Session.SessionState state2 = invalidSession.getSessionState();
                int resultCode = invalidSession.getResultCode();
                // Invalid or failed states are only logged with their result code. Listeners are
                // not told.
                creator.logger.e(
                        "Velnodex", "Invalid Session is " + state2 + ", result : " + resultCode
                );
                return;
            default:
                // Any other mapped value is treated as unreachable.
                AssertionHelper.unreachable();
        }
    }
}
