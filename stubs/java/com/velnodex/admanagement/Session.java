// Stand-in for the Velnodex ad-management SDK's session (dynamic ad replacement: the SDK proxies the
// stream, finds the ad breaks in it and reports them). The SDK's core is in no file of the bundled
// copy and an ad service is not rebuilt here: a session only holds the state it was made with and
// what the app attaches to it; it never finds an ad break, so no observer is ever called.
package com.velnodex.admanagement;

import java.util.ArrayList;
import java.util.List;

public class Session implements PlaybackEventHandler {

    public enum SessionMode { NONE, LIVE, DVRLIVE, VOD }

    public enum PlaybackMode { LIVE, DVRLIVE, VOD }

    public enum SessionState { INITIALISED, FAILED, SHUTDOWN }

    /** Options of a session to be created. */
    public static class SessionProperties {
        private static int debugFlags;
        private String userAgent;

        public static void setDebugFlags(int flags) {
            debugFlags = flags;
        }

        public void setUserAgent(String userAgent) {
            this.userAgent = userAgent;
        }
    }

    private SessionState state;
    private final int resultCode;
    private PlaybackPolicyHandler playbackPolicyHandler;
    private final List<AnalyticEventObserver> observers = new ArrayList<>();

    public Session(SessionState state, int resultCode) {
        this.state = state;
        this.resultCode = resultCode;
    }

    public SessionState getSessionState() {
        return state;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setPlaybackPolicyHandler(PlaybackPolicyHandler handler) {
        playbackPolicyHandler = handler;
    }

    public void addAnalyticObserver(AnalyticEventObserver observer) {
        observers.add(observer);
    }

    public void shutdown() {
        state = SessionState.SHUTDOWN;
        observers.clear();
    }

    @Override
    public void onPlayerEvent(PlayerEvent event, long playhead) {
    }

    @Override
    public void onPlayheadUpdate(long playhead) {
    }

    @Override
    public void onVolumeChange(boolean muted) {
    }
}
