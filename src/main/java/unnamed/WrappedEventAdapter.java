/*
 * One captured target serves three Media3 callback roles, each expecting a different target type:
 * a DownloadManager for requirement changes, a SimpleBasePlayer.State for listener events, and a
 * MediaMetadata for the consumer. Only the method whose role matches the target's type runs
 * without ClassCastException.
 */
package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;

public final class WrappedEventAdapter implements RequirementsWatcher.Listener, Consumer, ListenerSet.Event {
    public final Object target;

    public WrappedEventAdapter(Object obj) {
        this.target = obj;
    }

    /**
     * Passes the watcher and its new requirement bits on to b of the DownloadManager.
     */
    @Override // androidx.media3.exoplayer.scheduler.RequirementsWatcher.Listener
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        ((DownloadManager) this.target).b(requirementsWatcher, i);
    }

    /**
     * Reports the state's play-when-ready flag and its change reason to each listener the set
     * delivers this event to.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        SimpleBasePlayer.State state = (SimpleBasePlayer.State) this.target;
        ((Player.Listener) obj).onPlayWhenReadyChanged(state.playWhenReady, state.playWhenReadyChangeReason);
    }

    /**
     * Sets the captured metadata as the playlist metadata of each AudioVolumeController passed in.
     */
    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        ((AudioVolumeController) obj).setPlaylistMetadata((MediaMetadata) this.target);
    }
}
