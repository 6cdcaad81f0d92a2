/*
 * Data contract for the player screen: it fetches a play request for an id, either resuming at the
 * last played position or starting at zero, delivers the result asynchronously through Callback,
 * and saves catch-up history.
 */
package com.valbelio.itvplayer.screens.player;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsError;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;
import com.valbelio.itvplayerlibrary.shared.history.CatchupHistoryItem;

interface PlayerActivityModel {

    void getPlayRequestWithLastPlayedPosition(String id, Callback<PlayWithAdsRequest> callback);

    void getPlayRequestWithZeroPosition(String id, Callback<PlayWithAdsRequest> callback);

    void saveToHistory(CatchupHistoryItem item);

    interface Callback<PlayWithAdsRequest> {

        void onError(PlayerWithAdsError error);

        void onSuccess(PlayWithAdsRequest playRequest);
    }
}
