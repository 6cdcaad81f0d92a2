/*
 * Adapts the swapping player to the ad-facing interface. Every query and registration goes
 * straight to PlayerInternal, while break transitions combine player swaps with posts to the event
 * bus. Setting up a break suspends the main player and announces BREAK_REQUESTED. Leaving a break
 * announces BREAK_PLAYBACK_ENDED and then hands control back to main content.
 * PlayerEventListenerImpl uses those two posts to decide whether a main-content completion is
 * reported at once or held until the break ends.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer;

import com.valbelio.itvplayerlibrary.eventregistry.PlayerEvent;
import com.valbelio.itvplayerlibrary.player.PlayerAdInteraction;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.PlayerTranslatedEvent;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;

public class PlayerAdInteractionImpl implements PlayerAdInteraction {

    private EventBusVarious bus;
    private PlayerInternal player;

    public PlayerAdInteractionImpl(EventBusVarious aBus, PlayerInternal aPlayer) {
        bus = aBus;
        player = aPlayer;
    }

    @Override
    public boolean canPlayBreak() {
        return player.canPlayBreak();
    }

    @Override
    public boolean canPreloadBreak() {
        return player.canPreloadBreak();
    }

    @Override
    public void setupPlayerForBreakPlayback() {
        // The main player is suspended before the bus post, so subscribers reacting to
        // BREAK_REQUESTED see main content already suspended.
        player.suspendMainPlayer();
        bus.post(new PlayerTranslatedEvent(PlayerType.CONTENT_BREAK, PlayerEventType.BREAK_REQUESTED));
    }

    @Override
    public void resumeMainContentPlayback() {
        // The end of the break is announced before the players are swapped back.
        bus.post(new PlayerTranslatedEvent(PlayerType.CONTENT_BREAK, PlayerEventType.BREAK_PLAYBACK_ENDED));
        player.suspendBreakPlayer();
        player.resumeMainPlayer();
    }

    // Used to start playback of preloaded content
    @Override
    public void startPreloadedAdvert() {
        player.suspendMainPlayer();
        player.resumeBreakPlayer();
    }

    @Override
    public void setAdvertUri(String aUrl, boolean aPlayWhenReady) {
        player.setUri(PlayerType.CONTENT_BREAK, aUrl, aPlayWhenReady);
    }

    @Override
    public void endBreak() {
        // Notify this module and internal business logic that break has ended:
        bus.post(new PlayerTranslatedEvent(PlayerType.CONTENT_BREAK, PlayerEventType.BREAK_PLAYBACK_ENDED));

        // Resume main player:
        if (player.isComplete()) {
            // When the player reports itself complete, it is torn down instead of returning to
            // main content.
            player.destroy();
        } else {
            player.suspendBreakPlayer();
            // A main player that was never suspended is simply played; a suspended one is resumed
            // instead.
            if (!player.isMainPlayerSuspended()) {
                player.play();
            } else {
                player.resumeMainPlayer();
            }
        }
    }

    @Override
    public int getMainContentDuration() {
        return (int) player.getMainDuration();
    }

    @Override
    public int getLoadedAdDuration() {
        return (int) player.getBreakDuration();
    }

    @Override
    public int getMainContentPosition() {
        return (int) player.getMainPlayerPosition();
    }

    @Override
    public void registerMainPlayerEvent(PlayerEvent aEvent) {
        player.registerEvent(PlayerType.MAIN_CONTENT, aEvent);
    }

    @Override
    public void registerBreakPlayerEvent(PlayerEvent aEvent) {
        player.registerEvent(PlayerType.CONTENT_BREAK, aEvent);
    }

}
