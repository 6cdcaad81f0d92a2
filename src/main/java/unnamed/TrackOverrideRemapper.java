/*
 * Applies track selection parameters to a player controller after translating the track group of
 * each override. The translation looks up each group's id in the inverse of a map taken from the
 * session. An override is rebuilt against the mapped group when that group has the same length;
 * otherwise it is kept as it was.
 */
package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;

public final class TrackOverrideRemapper implements Consumer {
    public final androidx.media3.session.p session;
    public final TrackSelectionParameters parameters;

    public TrackOverrideRemapper(androidx.media3.session.p session, TrackSelectionParameters trackSelectionParameters) {
        this.session = session;
        this.parameters = trackSelectionParameters;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        TrackSelectionParameters trackSelectionParameters;
        MediaPlayerController mediaPlayerController = (MediaPlayerController) obj;
        androidx.media3.session.p session = this.session;
        TrackSelectionParameters originalParameters = this.parameters;
        // With no overrides the original parameters are passed on without being rebuilt.
        if (originalParameters.overrides.isEmpty()) {
            trackSelectionParameters = originalParameters;
        } else {
            // All overrides are cleared first, then each original one is added back, either
            // remapped or unchanged.
            TrackSelectionParameters.Builder clearOverrides = originalParameters.buildUpon().clearOverrides();
            for (TrackSelectionOverride trackSelectionOverride : originalParameters.overrides.values()) {
                TrackGroup trackGroup = trackSelectionOverride.mediaTrackGroup;
                TrackGroup mappedGroup = (TrackGroup) session.e.inverse().get(trackGroup.id);
                // The length check keeps the track indices valid. For example, an override
                // selecting index 2 in a 3-track group moves only to a mapped group that also has
                // 3 tracks.
                if (mappedGroup == null || trackSelectionOverride.mediaTrackGroup.length != mappedGroup.length) {
                    clearOverrides.addOverride(trackSelectionOverride);
                } else {
                    clearOverrides.addOverride(new TrackSelectionOverride(mappedGroup, trackSelectionOverride.trackIndices));
                }
            }
            trackSelectionParameters = clearOverrides.build();
        }
        mediaPlayerController.setTrackSelectionParameters(trackSelectionParameters);
    }
}
