/*
 * Turns repeated playback change notifications into a stream of player events; init supplies the
 * playback source that onInternalChange reads.
 */
package com.valbelio.itvplayer.usecases.adsplayer.events;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsEvent;

import rx.Observable;

public interface PlayerEventsGenerator {

    void init(PlayerWithAds.PlaybackReporter playback);

    Observable<PlayerWithAdsEvent> getEventsObservable();

    void onInternalChange();

}
