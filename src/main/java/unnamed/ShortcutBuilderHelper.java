/*
 * Static helper that applies a LocusId to a ShortcutInfo.Builder and returns nothing.
 */
package unnamed;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;

public final class ShortcutBuilderHelper {
    public static void applyLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }
}
