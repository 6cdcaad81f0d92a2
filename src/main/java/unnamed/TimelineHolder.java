/*
 * Declares access to a media Timeline and the uid that goes with it.
 */
package unnamed;

import androidx.media3.common.Timeline;

public interface TimelineHolder {
    Timeline getTimeline();

    Object getUid();
}
