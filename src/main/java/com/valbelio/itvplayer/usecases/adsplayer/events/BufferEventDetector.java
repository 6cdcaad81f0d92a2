/*
 * Turns each playback report into a buffering start or end event, or null when nothing changed.
 */
package com.valbelio.itvplayer.usecases.adsplayer.events;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;

public interface BufferEventDetector {
    @Nullable
    BufferEvent getEvent(@NonNull PlayerWithAds.PlaybackReporter playback);
}
