/*
 * A track selector invalidation listener grouped with two static helpers. One combines a base
 * value with a list's hash, and the other adds two line segments to a PathBuilder, closes the path
 * and returns its nodes.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import java.util.List;

public final class TrackSelectionListener implements TrackSelector.InvalidationListener {
    public static int combineHash(int base, int multiplier, List extras) {
        // For example, base 3, list hash 10 and multiplier 31 give (3 + 10) * 31 = 403, and
        // overflow wraps as int arithmetic does.
        return (base + extras.hashCode()) * multiplier;
    }

    public static List buildTrianglePath(
            PathBuilder builder,
            float x1, float y1,
            float x2, float y2
    ) {
        // Lines run from the builder's current point through both given points, and close then
        // joins the end back to the start of the subpath.
        builder.lineTo(x1, y1);
        builder.lineTo(x2, y2);
        builder.close();
        return builder.getNodes();
    }

    public void onTrackSelectionsInvalidated() {
        DefaultTrackSelector.Parameters parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT;
    }
}
