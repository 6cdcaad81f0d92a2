/*
 * Compares two media Format objects by their bitrate field alone.
 */
package unnamed;

import androidx.media3.common.Format;

import java.util.Comparator;

public final class BitrateComparator implements Comparator
{
    // Orders formats by descending bitrate.
    @Override
    public final int compare(final Object o, final Object o2) {
        final Format format = (Format)o;
        // Example: 3000 against 1000 gives 1000 - 3000 = -2000, so the 3000 format sorts first.
        return ((Format)o2).bitrate - format.bitrate;
    }
}
