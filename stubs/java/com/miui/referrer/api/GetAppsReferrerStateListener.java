// Stand-in for Xiaomi's GetApps install-referrer API (not served), which the served AppsFlyer SDK
// asks where the app was installed from. Only the members the SDK calls.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
