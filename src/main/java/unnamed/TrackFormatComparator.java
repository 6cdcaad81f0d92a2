/*
 * Comparator for track-selection candidates that chains three integer comparisons.
 */
package unnamed;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

import java.util.Comparator;

public final class TrackFormatComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        DefaultTrackSelector.e first = (DefaultTrackSelector.e) o;
        DefaultTrackSelector.e second = (DefaultTrackSelector.e) o1;
        // The natural j ordering is used only when both e and h are true on the first candidate.
        // Otherwise it is reversed.
        Ordering ordering = first.e && first.h ? DefaultTrackSelector.j : DefaultTrackSelector.j.reverse();
        // The first step compares i using either reversed j or k, depending on forceLowestBitrate.
        // Later steps run only while earlier ones are tied.
        return ComparisonChain.start()
                .compare(Integer.valueOf(first.i), Integer.valueOf(second.i),
                        first.f.forceLowestBitrate ? DefaultTrackSelector.j.reverse() : DefaultTrackSelector.k)
                .compare(Integer.valueOf(first.j), Integer.valueOf(second.j), ordering)
                .compare(Integer.valueOf(first.i), Integer.valueOf(second.i), ordering).result();
    }
}
