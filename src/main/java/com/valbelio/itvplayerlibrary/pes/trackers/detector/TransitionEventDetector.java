/*
 * Turns successive playback reports into transition events; the returned list is annotated
 * non-null and is empty when nothing changed.
 */
package com.valbelio.itvplayerlibrary.pes.trackers.detector;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;

import java.util.List;

public interface TransitionEventDetector {

    @NonNull
    List<TransitionEvent> detectEvents(
            @NonNull PlayerWithAds.PlaybackReporter currentStatus);

}
