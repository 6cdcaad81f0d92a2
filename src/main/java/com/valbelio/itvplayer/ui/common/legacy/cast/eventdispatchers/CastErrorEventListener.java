/*
 * Receives one callback for each status update that the error parser reports as an error.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers;

public interface CastErrorEventListener {
    void onCastingError();
}
