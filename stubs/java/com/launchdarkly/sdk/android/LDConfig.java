// Stand-in for the LaunchDarkly Android SDK's configuration (the Android SDK is not served; its common
// types, such as LDContext, are): holds the mobile key and the named secondary keys.
package com.launchdarkly.sdk.android;

import java.util.HashMap;
import java.util.Map;

public final class LDConfig {
    private final String mobileKey;
    private final Map<String, String> secondaryMobileKeys;

    private LDConfig(String mobileKey, Map<String, String> secondaryMobileKeys) {
        this.mobileKey = mobileKey;
        this.secondaryMobileKeys = secondaryMobileKeys;
    }

    public Map<String, String> getSecondaryMobileKeys() {
        return secondaryMobileKeys;
    }

    public String getMobileKey() {
        return mobileKey;
    }

    public static final class Builder {
        public enum AutoEnvAttributes { Enabled, Disabled }

        private String mobileKey;
        private Map<String, String> secondaryMobileKeys = new HashMap<>();

        public Builder(AutoEnvAttributes autoEnvAttributes) {
        }

        public Builder mobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public Builder secondaryMobileKeys(Map<String, String> secondaryMobileKeys) {
            this.secondaryMobileKeys = new HashMap<>(secondaryMobileKeys);
            return this;
        }

        public LDConfig build() {
            return new LDConfig(mobileKey, secondaryMobileKeys);
        }
    }
}
