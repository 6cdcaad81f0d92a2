/*
 * Captures an event time and an audio session id so that a listener set can later deliver
 * onAudioSessionIdChanged to each analytics listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AudioSessionIdChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int audioSessionId;

    public AudioSessionIdChangedEvent(final AnalyticsListener.EventTime eventTime, final int audioSessionId) {
        super();
        this.eventTime = eventTime;
        this.audioSessionId = audioSessionId;
    }

    /**
     * The argument must be an AnalyticsListener, or the cast throws ClassCastException.
     */
    public final void invoke(final Object o) {
        ((AnalyticsListener) o).onAudioSessionIdChanged(this.eventTime, this.audioSessionId);
    }
}
