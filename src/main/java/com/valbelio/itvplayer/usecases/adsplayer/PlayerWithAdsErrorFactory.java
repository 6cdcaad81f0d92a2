/*
 * Converts an error from the plain player into the ads player's error form.
 */
package com.valbelio.itvplayer.usecases.adsplayer;

import com.valbelio.itvplayer.usecases.player.PlayerError;

public interface PlayerWithAdsErrorFactory {

    PlayerWithAdsError createPlayerError(PlayerError playerError);

}
