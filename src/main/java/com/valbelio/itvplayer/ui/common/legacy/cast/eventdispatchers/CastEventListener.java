package com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers;

import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.common.legacy.cast.CastMediaStatus;

/**
 * Used to listen for status updates from the Cast receiver.
 */

public interface CastEventListener {

    /**
     * This method is called when cast status updates are successfully received and the listener is
     * starting to listen to the status updates, i.e. when cast device is connected.
     *
     * @param castMediaStatus - current media status
     */
    void onStartedListeningToStatusUpdates(@Nullable CastMediaStatus castMediaStatus);

    /**
     * This method is called when a new status update is received. This method may be called
     * multiple times per second.
     *
     * @param castMediaStatus - status update
     */
    void onStatusUpdated(CastMediaStatus castMediaStatus);
}
