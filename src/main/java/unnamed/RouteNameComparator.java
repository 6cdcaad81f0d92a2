/*
 * Orders media routes by their display names, comparing alphabetically and ignoring case.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import java.util.Comparator;

public final class RouteNameComparator implements Comparator<MediaRouter.RouteInfo> {
    /**
     * The comparator holds no state, so one shared instance serves every sort.
     */
    public static final RouteNameComparator INSTANCE = new RouteNameComparator();

    @Override // java.util.Comparator
    public final int compare(MediaRouter.RouteInfo routeInfo, MediaRouter.RouteInfo otherRouteInfo) {
        // Names differing only in case compare as 0, so a stable sort keeps their existing order.
        return routeInfo.getName().compareToIgnoreCase(otherRouteInfo.getName());
    }
}
