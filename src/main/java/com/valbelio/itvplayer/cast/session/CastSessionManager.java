package com.valbelio.itvplayer.cast.session;

/**
 * Exposes a single operation, ending the active cast session, optionally stopping playback at
 * once.
 */
public interface CastSessionManager {

    /**
     * Ends the currently active CastSession. That includes stopping casting and disconnecting from current CastDevice.
     *
     * @param stopCasting stopCasting will make the CastPlayerController stop casting immediately when true
     */
    void endCurrentSession(boolean stopCasting);
}
