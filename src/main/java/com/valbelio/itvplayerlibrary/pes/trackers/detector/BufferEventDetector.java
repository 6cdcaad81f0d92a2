/*
 * Turns successive playback status reports into buffer events; getEvent may return null when the
 * latest report shows no buffering change.
 */
package com.valbelio.itvplayerlibrary.pes.trackers.detector;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds.PlaybackReporter;

public interface BufferEventDetector {

    @Nullable
    BufferEvent getEvent(@NonNull PlaybackReporter currentStatus);
}
