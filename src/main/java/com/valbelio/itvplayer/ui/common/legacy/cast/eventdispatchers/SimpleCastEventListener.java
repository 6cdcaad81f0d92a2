/*
 * A concrete CastEventListener with empty callbacks; subclasses override only the ones they need,
 * as CastErrorEventDispatcherImpl does with onStatusUpdated.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers;

import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.common.legacy.cast.CastMediaStatus;

public class SimpleCastEventListener implements CastEventListener {
    public void onStartedListeningToStatusUpdates(
            @Nullable CastMediaStatus castMediaStatus) {
        //No-op
    }

    public void onStatusUpdated(CastMediaStatus castMediaStatus) {
        //No-op
    }
}
