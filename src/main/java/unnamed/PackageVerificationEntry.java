/*
 * Immutable pair linking a package name to its PackageVerificationResult, with both fields final
 * and set only by the constructor, which does no null checks.
 */
package unnamed;

import com.google.android.gms.common.PackageVerificationResult;

public final class PackageVerificationEntry {
    public final String packageName;
    public final PackageVerificationResult result;

    public PackageVerificationEntry(String packageName, PackageVerificationResult packageVerificationResult) {
        this.packageName = packageName;
        this.result = packageVerificationResult;
    }
}
