/*
 * Supplies a fixed ApplicationInfo made from constant strings, with the same two values repeated
 * for both pairs and nothing looked up at runtime.
 */
package unnamed;

import com.launchdarkly.sdk.android.subsystems.ApplicationInfo;

public final class AndroidApplicationInfoProvider extends ApplicationInfoBase {

    @Override
    public final ApplicationInfo getApplicationInfo() {
        return new ApplicationInfo(
                "android-client-sdk",
                "5.3.1",
                "android-client-sdk",
                "5.3.1"
        );
    }
}
