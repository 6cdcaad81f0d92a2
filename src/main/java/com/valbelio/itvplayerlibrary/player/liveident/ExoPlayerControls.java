/*
 * Maps PlayerControls calls onto the Player's playback control. Play sets play-when-ready and
 * pause pauses. Seeks accept seconds or milliseconds, and mute goes to the player itself.
 */
package com.valbelio.itvplayerlibrary.player.liveident;

import com.valbelio.itvplayer.usecases.player.Player;
import com.valbelio.itvplayerlibrary.shared.player.PlayerControls;

@Deprecated
class ExoPlayerControls implements PlayerControls {
    private final Player player;

    public ExoPlayerControls(Player player) {
        this.player = player;
    }

    @Override
    public void play() {
        player.getPlaybackControl().playWhenReady();
    }

    @Override
    public void pause() {
        player.getPlaybackControl().pause();
    }

    @Override
    public void togglePausePlay() {
        // The toggle reads the play-when-ready flag, not whether frames are actually playing, so a
        // buffering player that is set to play gets paused.
        boolean currentlyPlaying = player.getPlaybackControl().isPlayWhenReady();
        if (currentlyPlaying) {
            pause();
        } else {
            play();
        }
    }

    @Override
    public void seekToInSeconds(int position) {
        // Seconds are converted to milliseconds in int arithmetic, so 90 becomes 90000. Values
        // above 2147483 overflow before the call.
        player.getPlaybackControl().seekTo(position * 1000);
    }

    @Override
    public void seekToInMs(int position) {
        player.getPlaybackControl().seekTo(position);
    }

    @Override
    public void mute() {
        player.mute();
    }
}
