/*
 * Serves three callback interfaces from one captured value whose type depends on the method
 * called. It is a PlayerInfo for the listener event, a MediaItem for b, and an ad-management
 * Session for tracking failures. Each method casts the value, so a value of the wrong type throws
 * ClassCastException at call time.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.MediaSession;
import androidx.media3.session.PlayerInfo;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.velnodex.admanagement.AnalyticEventObserver;
import com.velnodex.admanagement.Constant;
import com.velnodex.admanagement.ReportsManager;
import com.velnodex.admanagement.Session;
import com.velnodex.admanagement.TrackingErrors;
import com.velnodex.admanagement.util.YoLog;

import java.util.concurrent.CopyOnWriteArraySet;

public final class SessionEventHandler implements ListenerSet.Event, androidx.media3.session.p.e, ReportsManager.TrackingFailCallback {
    public final Object value;

    public SessionEventHandler(final Object value) {
        super();
        this.value = value;
    }

    /**
     * Passes the PlayerInfo's B field to onSeekForwardIncrementChanged on the given
     * Player.Listener.
     */
    public final void invoke(final Object o) {
        ((Player.Listener) o).onSeekForwardIncrementChanged(((PlayerInfo)this.value).B);
    }

    @Override
    public ListenableFuture b(final androidx.media3.session.l session, final MediaSession.ControllerInfo controllerInfo, final int n) {
        // Wraps the single item in an immutable list, and ImmutableList.of throws
        // NullPointerException if the item is null.
        return session.i(controllerInfo, ImmutableList.of((MediaItem) this.value));
    }

    @Override
    public void handle(final TrackingErrors.Error error) {
        final Session session = (Session) this.value;
        // Iteration over a CopyOnWriteArraySet walks a snapshot, so observers added or removed
        // during dispatch do not affect this loop.
        for (final AnalyticEventObserver analyticEventObserver : (CopyOnWriteArraySet<AnalyticEventObserver>) session.e.b) {
            try {
                analyticEventObserver.onTrackingError(error, session);
            } catch (Exception ex) {
                YoLog.e(Constant.getLogTag(), "Exception caught from analytic observer", ex);
            }
        }
    }
}
