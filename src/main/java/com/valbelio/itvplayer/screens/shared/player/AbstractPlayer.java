/*
 * Base for live ident players that wrap one SingleInstancePlayer and forward its event stream and
 * controls to it unchanged, leaving play, end and destroy to subclasses, which reach the wrapped
 * player through getPlayer().
 */
package com.valbelio.itvplayer.screens.shared.player;

import com.valbelio.itvplayerlibrary.player.liveident.LiveIdentPlayer;
import com.valbelio.itvplayerlibrary.player.liveident.SingleInstancePlayer;
import com.valbelio.itvplayerlibrary.shared.player.PlayerControls;
import com.valbelio.itvplayerlibrary.shared.player.PlayerEvent;

import rx.Observable;

@Deprecated
abstract class AbstractPlayer implements LiveIdentPlayer {

    private final SingleInstancePlayer player;

    @Override
    public Observable<PlayerEvent> getEventObservable() {
        return player.getEventObservable();
    }

    @Override
    public PlayerControls getPlayerControls() {
        return player.getPlayerControls();
    }

    AbstractPlayer(SingleInstancePlayer player) {
        this.player = player;
    }

    /**
     * Package-private accessor through which subclasses in this package reach the wrapped player.
     */
    SingleInstancePlayer getPlayer() {
        return player;
    }

}
