/*
 * Captures a surface width and height and replays them to each Player.Listener passed to invoke.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class SurfaceSizeChangedEvent implements ListenerSet.Event {
  public final int width;
  public final int height;

  /**
   * The values are stored as given and forwarded unchanged.
   */
  public SurfaceSizeChangedEvent(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public final void invoke(Object listener) {
    ((Player.Listener) listener).onSurfaceSizeChanged(width, height);
  }
}
