/*
 * LivePreviewPlayer that plays nothing: both event streams finish at once without emitting, and
 * ending playback or destroying it does nothing.
 */
package com.valbelio.itvplayer.features.livepreview;

import com.valbelio.itvplayer.entities.channel.Channel;

import io.reactivex.Observable;

public class NoOpLivePreviewPlayer implements LivePreviewPlayer {

    @Override
    public Observable<LivePreviewPlayerEvent> playLiveContentItem(Channel item) {
        // An empty Observable completes at once, so subscribers get only onComplete and no events.
        return Observable.empty();
    }

    @Override
    public Observable<LivePreviewPlayerEvent> getEventObservable() {
        return Observable.empty();
    }

    @Override
    public void endPlayback() {
        // No-op
    }

    @Override
    public void destroy() {
        // No-op
    }

}
