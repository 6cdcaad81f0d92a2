package com.valbelio.itvplayer.screens.player.requestprovider;

import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;

import rx.Observable;

/**
 * Both methods build the request from the same PRS playlist and stored break state. They differ
 * only in the start position.
 */
public interface PlayRequestProvider {

    /**
     * Makes all the calls to the PRS and local store to create a new {@link PlayWithAdsRequest},
     * ready to start a programme from the beginning.
     *
     * @param productionId the production id
     * @return an observable with the new play request
     */
    Observable<PlayWithAdsRequest> getPlayRequestWithZeroPosition(String productionId);

    /**
     * Makes all the calls to the PRS and local store to create a new {@link PlayWithAdsRequest},
     * ready to play a programme at it's last played position.
     *
     * @param productionId the production id
     * @return an observable with the new play request
     */
    Observable<PlayWithAdsRequest> getPlayRequestWithLastPlayedPosition(String productionId);

}
