/*
 * Callbacks fired when a cast session starts or is resumed.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.session;

public interface CastSessionListener {
    void onSessionStarted(CastSession castSession);

    void onSessionResumed(CastSession castSession);
}
