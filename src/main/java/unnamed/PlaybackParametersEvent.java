/*
 * Serves two unrelated callback interfaces from the same pair of stored values, and what they mean
 * depends on which callback runs. As a session command it sends the second value's playback
 * parameters as a bundle, together with the first value's c field and the sequence number. As a
 * listener event it reports that audio was disabled, using the first value as the event time and
 * the second as decoder counters. An instance only works through the interface its values fit; the
 * other path fails its casts.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.session.IMediaSession;

public final class PlaybackParametersEvent implements ListenerSet.Event, androidx.media3.session.e.c {
    public final Object first;
    public final Object second;

    public PlaybackParametersEvent(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // androidx.media3.session.e.c
    public final void a(IMediaSession iMediaSession, int i) throws RemoteException {
        androidx.media3.session.e controller = (androidx.media3.session.e) this.first;
        iMediaSession.setPlaybackParameters(controller.c, i, ((PlaybackParameters) this.second).toBundle());
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onAudioDisabled((AnalyticsListener.EventTime) this.first, (DecoderCounters) this.second);
    }
}
