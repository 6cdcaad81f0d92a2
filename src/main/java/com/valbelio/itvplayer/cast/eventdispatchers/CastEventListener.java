package com.valbelio.itvplayer.cast.eventdispatchers;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.cast.CastMediaStatus;

/**
 * A listener used to receive events notifications from a CastEventDispatcher.
 */
public interface CastEventListener {

    /**
     * Callback triggered when the dispatcher starts listening to status update events
     *
     * @param mediaStatus the initial mediaStatus object
     */
    void onStartedListeningToStatusUpdates(@Nullable CastMediaStatus mediaStatus);

    /**
     * Callback triggered each time a status update event has been received by the event
     * dispatcher.
     *
     * @param castMediaStatus the new chromecast status
     */
    void onStatusUpdated(CastMediaStatus castMediaStatus);
}
