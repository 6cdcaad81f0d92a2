/*
 * Returns a new, empty AdSelectionConfig.Builder on each call, which callers then fill in and
 * build.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;

public final class AdSelectionConfigBuilderFactory {
    public static AdSelectionConfig.Builder newAdSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }
}
