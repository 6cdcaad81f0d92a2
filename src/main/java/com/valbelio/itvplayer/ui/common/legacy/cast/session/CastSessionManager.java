/*
 * Contract for ending the current cast session, with a stopCasting flag.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.session;

public interface CastSessionManager {

    void endCurrentSession(boolean stopCasting);
}
