/*
 * Compares two lists only by their first elements, cast to DefaultTrackSelector.d. The rest of
 * each list is ignored, and an empty list throws IndexOutOfBoundsException.
 */
package unnamed;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.Comparator;
import java.util.List;

/** Orders track groups by their first entry. */
public final class TrackSelectionComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((DefaultTrackSelector.d) ((List) obj).get(0)).compareTo((DefaultTrackSelector.d) ((List) obj2).get(0));
    }
}
