/*
 * Sets the given Bundle as the extras of a MediaRoute2Info builder.
 */
package unnamed;

import android.media.MediaRoute2Info;
import android.os.Bundle;

public final class MediaRouteExtrasApplier {
  public static void applyRouteExtras(MediaRoute2Info.Builder builder, Bundle routeExtras) {
    builder.setExtras(routeExtras);
  }
}
