/*
 * One class that serves two roles, with target read as a different type in each. As a listener-set
 * event it sends the collected flags to a Player.Listener along with target as a SimpleBasePlayer.
 * As a consumer it sets target as the video surface of a VideoPlayer. The constructor argument
 * must therefore match the role the instance is used in.
 */
package unnamed;

import android.view.Surface;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class PlayerSurfaceEvent implements ListenerSet.IterationFinishedEvent, Consumer {
    public final Object target;

    public PlayerSurfaceEvent(Object target) {
        this.target = target;
    }

    @Override
    public final void invoke(Object listener, FlagSet flags) {
        ((Player.Listener)listener).onEvents((SimpleBasePlayer) this.target, new Player.Events(flags));
    }

    @Override
    public final void accept(Object o){
        ((VideoPlayer) o).setVideoSurface((Surface)this.target);
    }
}
