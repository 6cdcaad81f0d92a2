// Stand-in for the Velnodex ad-management SDK (see Session): the player events a session is told of.
package com.velnodex.admanagement;

public interface PlaybackEventHandler {

    enum PlayerEvent { START, STALL, CONTINUE, PAUSE, RESUME, STOP }

    void onPlayerEvent(PlayerEvent event, long playhead);

    void onPlayheadUpdate(long playhead);

    void onVolumeChange(boolean muted);
}
