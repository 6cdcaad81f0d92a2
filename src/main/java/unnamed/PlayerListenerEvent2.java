/*
 * Dual-role callback keyed by kind and an untyped payload. As a ListenerSet event, kind 0 sends a
 * PlaybackException to onPlayerErrorChanged, and any other kind sends the cues from a
 * SimpleBasePlayer state. As a session task, b treats the payload as a media id, asks the library
 * session's callback for that item and returns the pending future.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.ListenableFuture;

public final class PlayerListenerEvent2 implements ListenerSet.Event, androidx.media3.session.p.e
{
    public final int kind;
    public final Object payload;

    /**
     * The payload's type must fit the path that is used: a String for b, a PlaybackException for
     * kind 0 and a SimpleBasePlayer.State otherwise. Any other type throws ClassCastException at
     * the cast.
     */
    public PlayerListenerEvent2(final Object payload, final int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public ListenableFuture b(final androidx.media3.session.l sessionImpl, final MediaSession.ControllerInfo controllerInfo, final int n) {
        final String mediaId = (String)this.payload;
        final androidx.media3.session.j librarySession = (androidx.media3.session.j)sessionImpl;
        final ListenableFuture<LibraryResult<MediaItem>> onGetItem = librarySession.A.onGetItem(librarySession.z, controllerInfo, mediaId);
        // A completion task, run through an executor built from the same session, is attached
        // before the same future is handed back to the caller.
        onGetItem.addListener(new ItemResultRunnable(librarySession, onGetItem), new SessionExecutor(librarySession));
        return onGetItem;
    }

    @Override
    public void invoke(final Object o) {
        final int kind = this.kind;
        final Object payload = this.payload;
        switch (kind) {
            case 0: {
                final PlaybackException playerErrorChanged = (PlaybackException)payload;
                ((Player.Listener)o).onPlayerErrorChanged(playerErrorChanged);
                return;
            }
            default: {
                final SimpleBasePlayer.State state = (SimpleBasePlayer.State)payload;
                final Player.Listener listener = (Player.Listener)o;
                // Both onCues overloads are called, the list form first, so listeners that
                // implement either one receive the cues.
                listener.onCues(state.currentCues.cues);
                listener.onCues(state.currentCues);
                return;
            }
        }
    }
}
