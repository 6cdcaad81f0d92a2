/*
 * Subtitle built from two parallel arrays: cues[i] is the one cue shown from eventTimes[i] until
 * the next event time. getCues finds the latest event at or before a time. getNextEventTimeIndex
 * finds the first event strictly after it.
 */
package unnamed;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.text.Subtitle;

import java.util.Collections;
import java.util.List;

public final class CueSubtitle implements Subtitle {

    /**
     * Indexed by event position: the cue at index i belongs to eventTimes[i].
     */
    public final Cue[] cues;

    /**
     * Must be in ascending order for the binary searches to return correct indexes.
     */
    public final long[] eventTimes;

    public CueSubtitle(Cue[] cues, long[] eventTimes) {
        this.cues = cues;
        this.eventTimes = eventTimes;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public final List<Cue> getCues(long timeUs) {
        Cue cue;
        int binarySearchFloor = Util.binarySearchFloor(this.eventTimes, timeUs, true, false);
        // Example: with eventTimes {0, 500} and timeUs 300 the floor index is 0, so cues[0] is
        // returned. A time before 0 gives -1 and an empty list, and so does an entry that is the
        // Cue.EMPTY instance itself.
        return (binarySearchFloor == -1 || (cue = this.cues[binarySearchFloor]) == Cue.EMPTY) ? Collections.emptyList() : Collections.singletonList(cue);
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public final long getEventTime(int i) {
        boolean z = true;
        // An index below 0 or at or past the length fails these argument checks before the array
        // is read.
        Assertions.checkArgument(i >= 0);
        if (i >= this.eventTimes.length) {
            z = false;
        }
        Assertions.checkArgument(z);
        return this.eventTimes[i];
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public final int getEventTimeCount() {
        return this.eventTimes.length;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public final int getNextEventTimeIndex(long timeUs) {
        int binarySearchCeil = Util.binarySearchCeil(this.eventTimes, timeUs, false, false);
        // When no event lies after timeUs the search returns the array length, which is mapped to
        // -1.
        if (binarySearchCeil < this.eventTimes.length) {
            return binarySearchCeil;
        }
        return -1;
    }
}
