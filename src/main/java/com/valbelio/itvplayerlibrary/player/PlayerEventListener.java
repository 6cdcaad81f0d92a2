/*
 * Adds or removes listeners of the nested listener type declared in PlayerEventListenerImpl.
 */
package com.valbelio.itvplayerlibrary.player;

import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerEventListenerImpl;

public interface PlayerEventListener {

    void addPlayerListener(PlayerEventListenerImpl.PlayerEventListener itvPlayerListener);

    void removePlayerListener(PlayerEventListenerImpl.PlayerEventListener itvPlayerListener);

}
