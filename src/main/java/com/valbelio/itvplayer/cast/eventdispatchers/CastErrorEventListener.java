package com.valbelio.itvplayer.cast.eventdispatchers;

import com.valbelio.itvplayer.cast.data.CastError;

/**
 * Receives each receiver error that CastErrorEventDispatcherImpl parses from a status update.
 */
public interface CastErrorEventListener {
    /**
     * Called each time an error reported by the receiver app is found in a chromecast status
     * update.
     *
     * @param error the error returned by the receiver app.
     */
    void onChromeCastReceiverError(CastError error);
}
