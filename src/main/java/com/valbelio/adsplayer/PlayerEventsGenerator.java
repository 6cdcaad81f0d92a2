package com.valbelio.adsplayer;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsEvent;

import rx.Observable;

/**
 * Component to generate events based on internal player state changes
 *
 */
interface PlayerEventsGenerator {

    Observable<PlayerWithAdsEvent> getEventsObservable();

    /**
     * onInternalChange reads the reporter given here, so init must come first.
     */
    void init(PlayerWithAds.PlaybackReporter playback);

    void onInternalChange();
}
