/*
 * Builds the RequestInformation that StreamSense receives when a playlist loads, by pairing the
 * launch request with the playlist request.
 */
package com.valbelio.itvplayer.screens.player.tracking;

import com.valbelio.itvplayer.screens.player.PlayerActivityRequest;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.RequestInformation;

public class RequestInformationCreator {

    /**
     * Each call returns a new object that holds both requests and reads them only when its getters
     * are called.
     */
    RequestInformation create(PlayerActivityRequest playerActivityRequest, PlayWithAdsRequest playWithAdsRequest){
        return new RequestInformationImpl(playerActivityRequest, playWithAdsRequest);
    }
}
