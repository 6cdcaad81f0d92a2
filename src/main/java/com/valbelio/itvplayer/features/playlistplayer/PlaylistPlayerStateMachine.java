package com.valbelio.itvplayer.features.playlistplayer;

import com.valbelio.itvplayer.features.player.Player;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The playlist player state machine. The state machine does not track playhead position during
 * advert or content playback. It listens for state changes in the {@link
 * com.valbelio.itvplayer.features.player.Player} and
 * {@link PlaylistCoordinator}.
 */
public interface PlaylistPlayerStateMachine {

    void onPlayerStateChanged(Player.PlayerState playerState);

    void onAdTrackerStateChanged(PlaylistCoordinator.State state);

    /**
     * Null is allowed, so implementations must cope with having no listener.
     */
    void setListener(@Nullable PlaylistPlayerStateMachine.Listener listener);

    /**
     * Never null, so callers need no fallback state.
     */
    @NotNull
    PlaylistPlayerState getState();

    interface Listener {

        void onStateChanged(PlaylistPlayerState state);

        void onInternalChange();
    }

}
