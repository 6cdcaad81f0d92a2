// Stand-in for the LaunchDarkly Android SDK's client (not served): a remote feature-flag service, so no
// flag values ever arrive and every variation answers the caller's default.
package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.sdk.LDContext;

import java.util.HashMap;
import java.util.Map;

public final class LDClient {
    private final Map<String, Boolean> flags = new HashMap<>();

    private LDClient() {
    }

    public static LDClient init(Application application, LDConfig config, LDContext context, int startWaitSeconds) {
        return new LDClient();
    }

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        Boolean value = flags.get(flagKey);
        return value != null ? value : defaultValue;
    }
}
