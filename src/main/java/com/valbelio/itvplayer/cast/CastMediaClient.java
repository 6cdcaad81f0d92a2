/*
 * Wraps a remote media client: its current status and media info, status listeners, on-demand
 * status requests, and loading media at a start position.
 */
package com.valbelio.itvplayer.cast;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.cast.mediainfo.MediaInfo;

public interface CastMediaClient {

    @Nullable
    CastMediaStatus getMediaStatus();

    MediaInfo getMediaInfo();

    void addListener(CastMediaClientListener statusUpdateProcessor);

    void removeListener(CastMediaClientListener statusUpdateProcessor);

    void requestStatus();

    void load(MediaInfo mediaInfo, boolean autoPlay, int position);
}
