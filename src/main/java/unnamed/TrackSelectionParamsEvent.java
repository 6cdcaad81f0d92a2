/*
 * Listener-set event that hands a fixed event time and new track selection parameters to each
 * analytics listener it is invoked on.
 */
package unnamed;

import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class TrackSelectionParamsEvent implements ListenerSet.Event
{
    public final AnalyticsListener.EventTime eventTime;
    public final TrackSelectionParameters parameters;

    public TrackSelectionParamsEvent(final AnalyticsListener.EventTime eventTime, final TrackSelectionParameters trackSelectionParameters) {
        this.eventTime = eventTime;
        this.parameters = trackSelectionParameters;
    }

    @Override
    public final void invoke(final Object o) {
        // Both values are set at construction, so every listener in the set receives the same
        // event time and parameters.
        final TrackSelectionParameters parameters = this.parameters;
        ((AnalyticsListener)o).onTrackSelectionParametersChanged(this.eventTime, parameters);
    }
}
