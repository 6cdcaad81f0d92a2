/*
 * Dual-role callback holding two untyped values. As a session call, a sends the playlist metadata
 * held in payload through the given session, along with the controller's c field and n. As a
 * ListenerSet event, invoke reports the payload exception to an analytics listener's
 * onDrmSessionManagerError, with target as the event time.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.session.IMediaSession;

public final class PlaylistOrDrmErrorEvent implements ListenerSet.Event, androidx.media3.session.e.c
{
    public final Object target;
    public final Object payload;

    public PlaylistOrDrmErrorEvent(final Object target, final Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void a(final IMediaSession mediaSession, final int n) throws RemoteException {
        final androidx.media3.session.e controller = (androidx.media3.session.e)this.target;
        final MediaMetadata mediaMetadata = (MediaMetadata)this.payload;
        // toBundle turns the metadata into a Bundle for the binder call. A RemoteException from
        // the session passes on to the caller.
        mediaSession.setPlaylistMetadata(controller.c, n, mediaMetadata.toBundle());
    }

    @Override
    public void invoke(final Object o) {
        // In this role, target must be an EventTime and payload an Exception.
        final AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.target;
        final Exception ex = (Exception)this.payload;
        ((AnalyticsListener)o).onDrmSessionManagerError(eventTime, ex);
    }
}
