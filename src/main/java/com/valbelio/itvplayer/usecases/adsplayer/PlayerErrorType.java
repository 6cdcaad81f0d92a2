/*
 * Categories of player failure: playlist service, player, or unexpected.
 */
package com.valbelio.itvplayer.usecases.adsplayer;

public enum PlayerErrorType {

    PLAYLIST_SERVICE,
    PLAYER,
    UNEXPECTED
    
}
