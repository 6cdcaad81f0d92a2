/*
 * Orders DASH base URLs by ascending priority and breaks ties by the natural order of their
 * service location strings.
 */
package unnamed;

import androidx.media3.exoplayer.dash.manifest.BaseUrl;

import java.util.Comparator;

public final class BaseUrlComparator implements Comparator {
    public final int compare(final Object o, final Object o2) {
        final BaseUrl baseUrl = (BaseUrl) o;
        final BaseUrl baseUrl2 = (BaseUrl) o2;
        final int compare = Integer.compare(baseUrl.priority, baseUrl2.priority);
        // With priorities 1 and 2 the result is -1, and the locations are never compared.
        return (compare != 0) ? compare : baseUrl.serviceLocation.compareTo(baseUrl2.serviceLocation);
    }
}
