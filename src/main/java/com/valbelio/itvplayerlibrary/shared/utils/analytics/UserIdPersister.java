/*
 * Stores and reads the fallback analytics ID under the analyticsUid key in the app's default
 * SharedPreferences. A load returns null when nothing has been saved.
 */
package com.valbelio.itvplayerlibrary.shared.utils.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

class UserIdPersister {

    private final Context context;

    UserIdPersister(Context fContext) {
        this.context = fContext;
    }

    void saveAnalyticsUid(String uid) {
        SharedPreferences preferences = getAppPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(UserIdFetcher.ANALYTICS_UID, uid);
        // apply writes to disk asynchronously but updates the in-memory preferences immediately,
        // so an immediate load sees the new value.
        editor.apply();
    }

    String loadAnalyticsUid() {
        return getAppPreferences().getString(UserIdFetcher.ANALYTICS_UID, null);
    }


    private SharedPreferences getAppPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

}
