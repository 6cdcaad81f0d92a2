// Stand-in for the Velnodex ad-management SDK's session factory (its proxy and session setup are in
// no file of the bundled copy; an ad service is not rebuilt): no ad-replacement service is reachable
// here, so every request hands the listener a failed session and returns no local URL, and the app
// plays the stream it asked for as it is.
package com.velnodex.admanagement;

public final class SessionFactory {

    /** Result code of a session that no ad-replacement service could set up. */
    public static final int NO_SERVICE = -12;

    private SessionFactory() {
    }

    public static String create(String velnodexUri, Session.SessionMode mode,
            Session.SessionProperties properties, EventListener<Session> listener) {
        listener.handle(new Event<>(new Session(Session.SessionState.FAILED, NO_SERVICE)));
        return null;
    }
}
