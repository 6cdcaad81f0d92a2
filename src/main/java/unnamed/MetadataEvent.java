/*
 * Delivers one Metadata object to each Player.Listener that a ListenerSet dispatches this event
 * to, through its onMetadata callback.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class MetadataEvent implements ListenerSet.Event {
    public final Metadata metadata;

	public MetadataEvent(Metadata metadata) {
		super();
		this.metadata = metadata;
	}

	@Override  // androidx.media3.common.util.ListenerSet$Event
	public final void invoke(Object listener) {
		((Player.Listener)listener).onMetadata(this.metadata);
	}
}
