/*
 * Defines the StreamSense tracking events (playlist loaded, playback reporter changes,
 * click-throughs and teardown) plus reading the playlist id.
 */
package com.valbelio.itvplayerlibrary.tracking.streamsense;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.RequestInformation;

public interface StreamSenseTracker {

    void onPlayListLoaded(RequestInformation requestInformation);

    void onDestroy();

    void onInternalChange(@NonNull PlayerWithAds.PlaybackReporter playbackReporter);

    void onClickThroughClicked();

    String getPlaylistId();
}
