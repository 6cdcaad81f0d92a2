package com.valbelio.itvplayer.cast.eventdispatchers;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.cast.CastMediaStatus;

/**
 * A default implementation of the {@link CastEventListener} interface.
 */
public class SimpleCastEventListener implements CastEventListener {
    /**
     * Subclass this to override only the callbacks needed, as CastErrorEventDispatcherImpl does
     * with onStatusUpdated.
     */
    @Override
    public void onStartedListeningToStatusUpdates(@Nullable CastMediaStatus mediaStatus) {
        // No-op
    }

    @Override
    public void onStatusUpdated(CastMediaStatus castMediaStatus) {
        // No-op
    }
}
