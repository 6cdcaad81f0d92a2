/*
 * Subtitle whose whole cue list is shown at once from time zero onward, with exactly one event
 * time at 0.
 */
package unnamed;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.text.Subtitle;

import java.util.Collections;
import java.util.List;

public final class CueSubtitle implements Subtitle {
    public final List<Cue> cues;

    public CueSubtitle(List<Cue> cues) {
        this.cues = cues;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public final List<Cue> getCues(long timeUs) {
        // Any non-negative time returns the full cue list. For example, 0 or 5,000,000 µs give all
        // cues, while -1 gives an empty list.
        if (timeUs >= 0) {
            return this.cues;
        }
        return Collections.emptyList();
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public final long getEventTime(int index) {
        // The only event index is 0, so any other index fails the argument check.
        Assertions.checkArgument(index == 0);
        return 0L;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public final int getEventTimeCount() {
        return 1;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public final int getNextEventTimeIndex(long timeUs) {
        // Before time 0 the next event is index 0. From 0 on there is none left, and that is
        // signalled by -1.
        return timeUs < 0 ? 0 : -1;
    }
}
