/*
 * Orders Download records by ascending startTimeMs, so sorting puts the earliest-started download
 * first; equal start times compare as zero.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.offline.Download;

import java.util.Comparator;

public final class DownloadStartTimeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Util.compareLong(((Download) obj).startTimeMs, ((Download) obj2).startTimeMs);
    }
}
