/*
 * Adds the EMPTY route feature string to the given MediaRoute2Info builder, changing only that
 * builder.
 */
package unnamed;

import android.media.MediaRoute2Info;

public final class MediaRouteFeatures {

    public static void addEmptyFeature(MediaRoute2Info.Builder builder) {
        builder.addFeature("android.media.route.feature.EMPTY");
    }
}
