// Stand-in for the LaunchDarkly Android SDK's flag listener (the SDK is not served; see LDClient).
package com.launchdarkly.sdk.android;

public interface FeatureFlagChangeListener {
    void onFeatureFlagChange(String flagKey);
}
