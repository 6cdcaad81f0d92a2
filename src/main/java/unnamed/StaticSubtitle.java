/*
 * Subtitle with one event at time 0 and cues that never change: every non-negative time returns
 * the full, read-only cue list.
 */
package unnamed;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.text.Subtitle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StaticSubtitle implements Subtitle {
    public final List<Cue> cues;

    public StaticSubtitle(ArrayList list) {
        this.cues = Collections.unmodifiableList(list);
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public final List<Cue> getCues(long j) {
        if (j >= 0) {
            return this.cues;
        }
        // Before time 0 no cues show; for example, -1 returns an empty list.
        return Collections.EMPTY_LIST;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public final long getEventTime(int i) {
        Assertions.checkArgument(i == 0);
        return 0L;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public final int getEventTimeCount() {
        return 1;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public final int getNextEventTimeIndex(long j) {
        // Only negative times have a next event, which is index 0. From time 0 onward, -1 means no
        // event remains.
        return j < 0 ? 0 : -1;
    }
}
