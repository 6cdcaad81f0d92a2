// Stand-in for the LaunchDarkly Android SDK's client (not served): a remote feature-flag service, so no
// flag values ever arrive and every variation answers the caller's default. One client per environment
// (the primary mobile key and each named secondary key), as the SDK keeps them.
package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class LDClient {
    private static final Map<String, LDClient> secondaryClients = new HashMap<>();
    private static LDClient primary;

    private final Map<String, Boolean> flags = new HashMap<>();
    private LDContext context;

    private LDClient(LDContext context) {
        this.context = context;
    }

    public static synchronized LDClient init(Application application, LDConfig config, LDContext context, int startWaitSeconds) {
        if (primary == null) {
            primary = new LDClient(context);
            for (String name : config.getSecondaryMobileKeys().keySet()) {
                secondaryClients.put(name, new LDClient(context));
            }
        }
        return primary;
    }

    public static synchronized LDClient get() {
        if (primary == null) throw new IllegalStateException("LDClient.get() was called before init()!");
        return primary;
    }

    public static synchronized LDClient getForMobileKey(String keyName) {
        LDClient client = secondaryClients.get(keyName);
        if (client == null) throw new IllegalArgumentException("No client for mobile key name " + keyName);
        return client;
    }

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        Boolean value = flags.get(flagKey);
        return value != null ? value : defaultValue;
    }

    public String stringVariation(String flagKey, String defaultValue) {
        return defaultValue;
    }

    public LDValue jsonValueVariation(String flagKey, LDValue defaultValue) {
        return defaultValue;
    }

    /** No flag ever changes here, so a listener is never called. */
    public void registerFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
    }

    public void unregisterFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
    }

    public Future<Void> identify(LDContext context) {
        this.context = context;
        return CompletableFuture.completedFuture(null);
    }
}
