/*
 * Builds PackageManager application-info flags with no flag bits set.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class AppInfoFlags {
    public static PackageManager.ApplicationInfoFlags defaultFlags() {
        return PackageManager.ApplicationInfoFlags.of(0);
    }
}
