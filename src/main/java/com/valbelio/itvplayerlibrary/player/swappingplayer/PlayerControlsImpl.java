/*
 * Maps the public playback controls onto PlayerInternal, routing the first play through
 * StreamSetupManager.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer;

import com.valbelio.itvplayerlibrary.controller.StreamSetupManager;
import com.valbelio.itvplayerlibrary.shared.player.PlayerControls;

public class PlayerControlsImpl implements PlayerControls {

    private PlayerInternal player;
    private StreamSetupManager streamSetupManager;

    public PlayerControlsImpl(PlayerInternal aPlayer, StreamSetupManager aStreamSetupManager) {
        player = aPlayer;
        streamSetupManager = aStreamSetupManager;
    }

    @Override
    public void play() {
        // While the setup manager reports NEW, play starts stream setup instead of the player; in
        // any other state it plays the player directly.
        if (streamSetupManager.getState() == StreamSetupManager.StreamSetupManagerState.NEW) {
            streamSetupManager.start();
        } else {
            player.play();
        }
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void togglePausePlay() {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public void seekToInSeconds(int positionOfPlayerInSeconds) {
        // Multiplying by 1000L makes the product a long, e.g. 90 s becomes 90000 ms, so large
        // values cannot overflow int arithmetic.
        player.seekTo(positionOfPlayerInSeconds * 1000L);
    }

    @Override
    public void seekToInMs(int positionOfPlayerInMs) {
        player.seekTo(positionOfPlayerInMs);
    }

    @Override
    public void mute() {
        throw new RuntimeException("Not implemented");
    }

}
