/*
 * Returns PackageInfoFlags holding 0, so no optional package information flags are set.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class PackageInfoFlagsFactory {

  public static PackageManager.PackageInfoFlags defaultFlags() {
    return(PackageManager.PackageInfoFlags.of((long)0));
  }
} // End of class PackageInfoFlagsFactory
