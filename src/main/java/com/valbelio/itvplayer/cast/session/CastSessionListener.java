/*
 * Callbacks that receive the cast session when one starts or resumes.
 */
package com.valbelio.itvplayer.cast.session;

public interface CastSessionListener {

    void onSessionStarted(CastSession castSession);

    void onSessionResumed(CastSession castSession);
}
