/*
 * Contract for live channel preview: start playing a channel with event updates, watch events,
 * stop playback, release resources.
 */
package com.valbelio.itvplayer.features.livepreview;

import com.valbelio.itvplayer.entities.channel.Channel;

import io.reactivex.Observable;

public interface LivePreviewPlayer {
    Observable<LivePreviewPlayerEvent> playLiveContentItem(Channel item);

    Observable<LivePreviewPlayerEvent> getEventObservable();

    void endPlayback();

    void destroy();
}
