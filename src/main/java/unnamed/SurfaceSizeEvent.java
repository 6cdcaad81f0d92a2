/*
 * Holds one surface-size change with its event time, width and height. It passes that change to
 * each analytics listener the listener set runs it on, so every listener gets the same values.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class SurfaceSizeEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int width;
    public final int height;

    public SurfaceSizeEvent(AnalyticsListener.EventTime eventTime, int width, int height) {
        this.eventTime = eventTime;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onSurfaceSizeChanged(eventTime, width, height);
    }
}
