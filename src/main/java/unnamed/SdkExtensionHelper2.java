/*
 * Returns the SDK extension version for API level 30, Android R.
 */
package unnamed;

import android.os.ext.SdkExtensions;

public final class SdkExtensionHelper2 {
    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }
}
