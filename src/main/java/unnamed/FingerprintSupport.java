/*
 * Reports whether the device declares the android.hardware.fingerprint system feature, asking the
 * given PackageManager.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class FingerprintSupport {
    public static boolean hasFingerprint(PackageManager packageManager) {
        return packageManager.hasSystemFeature("android.hardware.fingerprint");
    }
}
