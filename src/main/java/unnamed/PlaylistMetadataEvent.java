package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/** {@code Event} that invokes {@code onPlaylistMetadataChanged(MediaMetadata)} on a listener. */
public final class PlaylistMetadataEvent implements ListenerSet.Event {
    /**
     * The same metadata reference is passed to every listener this event is invoked on.
     */
    public final MediaMetadata metadata;
    public PlaylistMetadataEvent(MediaMetadata metadata) {
        this.metadata = metadata;
    }
    // Event interface method
    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onPlaylistMetadataChanged(metadata);
    }
}
