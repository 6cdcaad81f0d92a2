/*
 * ListenerSet event that passes a new skip-silence enabled value to each listener.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class SkipSilenceEvent implements ListenerSet.Event {
	public final boolean enabled;

	public SkipSilenceEvent(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Each listener this is invoked on must be a Player.Listener, or the cast throws.
	 */
	@Override
	public final void invoke(Object listener) {
		((Player.Listener)listener).onSkipSilenceEnabledChanged(this.enabled);
	}
}
