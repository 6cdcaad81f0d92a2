// Stand-in for Google Analytics v4's Tracker (see GoogleAnalytics): "&cid" answers the install's
// client id, kept in the app's own preferences file "ga_client"; other fields are unset.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class Tracker {
    private final SharedPreferences preferences;

    Tracker(Context context) {
        preferences = context.getSharedPreferences("ga_client", Context.MODE_PRIVATE);
    }

    public String get(String key) {
        if (!"&cid".equals(key)) {
            return null;
        }
        String clientId = preferences.getString(key, null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString();
            preferences.edit().putString(key, clientId).apply();
        }
        return clientId;
    }
}
