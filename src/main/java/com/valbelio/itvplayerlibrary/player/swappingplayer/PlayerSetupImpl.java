/*
 * Configures the swapping player for one PlaybackRequest and exposes its layout and teardown.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer;

import android.widget.RelativeLayout;

import com.valbelio.itvplayerlibrary.model.PlaybackRequest;
import com.valbelio.itvplayerlibrary.player.PlayerSetup;

public class PlayerSetupImpl implements PlayerSetup {

    private PlayerInternal player;

    public PlayerSetupImpl(PlayerInternal aPlayer, PlaybackRequest aPlaybackRequest) {
        player = aPlayer;
        // Start position and audio description are applied in the constructor, before any layout
        // or destroy call through this object.
        player.setStartPosition(aPlaybackRequest.getStartPosition());
        player.setIsAudioDescribed(aPlaybackRequest.isAudioDescribed());
    }

    @Override
    public void setBaseLayout(RelativeLayout aLayout) {
        player.setBaseLayout(aLayout);
    }

    @Override
    public void destroy() {
        player.destroy();
    }

}
