/*
 * Captures a volume once and hands that same value to each Player.Listener through onVolumeChanged
 * when a ListenerSet dispatches it.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class VolumeChangedEvent implements ListenerSet.Event<Player.Listener> {

  public final float volume;

  public VolumeChangedEvent(float volume) {
    this.volume = volume;
  }

  @Override
  public final void invoke(Player.Listener listener) {
    listener.onVolumeChanged(volume);
  }
} // End of class VolumeChangedEvent
