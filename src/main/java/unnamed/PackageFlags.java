/*
 * Builds a PackageManager.ComponentInfoFlags holding the fixed value 640, for PackageManager calls
 * that take that flags type.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class PackageFlags {
    public static PackageManager.ComponentInfoFlags defaultComponentFlags() {
        PackageManager.ComponentInfoFlags of;
        of = PackageManager.ComponentInfoFlags.of(640L);
        return of;
    }
}
