package com.valbelio.itvplayer.cast.session;

import com.valbelio.itvplayer.cast.CastDevice;
import com.valbelio.itvplayer.cast.CastMediaClient;

/**
 * Handle to a live cast connection that pairs the connected device with the client controlling
 * playback on it.
 */
public interface CastSession {

    /**
     * Returns the device that a cast session is connected to.
     */
    CastDevice getCastDevice();

    /**
     * Returns the MediaClient instance, which allows playback of content on the
     * CastDevice and the interaction of the local app with the content.
     */
    CastMediaClient getMediaClient();
}
