package com.valbelio.itvplayer.services;

import com.valbelio.itvplayer.model.ad.AdItem;

/**
 * Interface for a class responsible for "fetching" Vast data to request an ad.
 */
public interface VastFetcher {

    void getVast(String vastUrl, Listener listener);

    /**
     * Receives the parsed ad, or onError, which carries no detail.
     */
    interface Listener {

        void onSuccess(AdItem item);
        void onError();

    }
}
