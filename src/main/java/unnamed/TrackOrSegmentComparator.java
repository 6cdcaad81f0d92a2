/*
 * One comparator with two orderings chosen by kind. Any nonzero kind orders SlowMotionData
 * segments by start time, then end time, then speed divisor. Kind 0 compares two lists of
 * DefaultTrackSelector.a_2 by each list's largest element.
 */
package unnamed;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.google.common.collect.ComparisonChain;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class TrackOrSegmentComparator implements Comparator {
    public final int kind;

    public TrackOrSegmentComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        if (this.kind != 0) {
            SlowMotionData.Segment segment = (SlowMotionData.Segment) obj;
            SlowMotionData.Segment segment2 = (SlowMotionData.Segment) obj2;

            return ComparisonChain.start().compare(segment.startTimeMs, segment2.startTimeMs).compare(segment.endTimeMs, segment2.endTimeMs).compare(segment.speedDivisor, segment2.speedDivisor).result();

        }
        List list = (List) obj;
        List list2 = (List) obj2;
        // Collections.max throws NoSuchElementException on an empty list, so kind 0 needs
        // non-empty lists.
        DefaultTrackSelector.a_2 best = (DefaultTrackSelector.a_2) Collections.max(list);
        DefaultTrackSelector.a_2 otherBest = (DefaultTrackSelector.a_2) Collections.max(list2);

        int result = best.compareTo(otherBest);

        return result;
    }
}
