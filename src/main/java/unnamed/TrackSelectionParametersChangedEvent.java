/*
 * Captures a PlayerInfo and, when a ListenerSet dispatches it, passes the value read from its E
 * field to each Player.Listener's onTrackSelectionParametersChanged.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.PlayerInfo;

public final class TrackSelectionParametersChangedEvent implements ListenerSet.Event<Player.Listener> {

  public final PlayerInfo playerInfo;

  public TrackSelectionParametersChangedEvent(PlayerInfo playerInfo) {
    this.playerInfo = playerInfo;
  }

  @Override
  public final void invoke(Player.Listener listener) {
    listener.onTrackSelectionParametersChanged(playerInfo.E);
  }
} // End of class TrackSelectionParametersChangedEvent
