/*
 * Keeps app settings across restarts in SharedPreferences: the push-notification opt-in and when
 * it last changed, whether the user has chosen a notification preference, whether the cast
 * introduction was shown, and the version last asked for a rating. All writes go through one
 * editor created in the constructor and are applied asynchronously. Reads go straight to the
 * preferences and default to false or 0 when nothing is stored.
 */
package com.valbelio.itvplayer.storage;

import air.ITVMobilePlayer.R;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.valbelio.itvplayerlibrary.shared.utils.SystemWrapper;

public final class PersistentStorageImpl implements PersistentStorage {

    static final String KEY_TIME_PUSH_NOTIFICATIONS_DISABLED = "KEY_TIME_PUSH_NOTIFICATIONS_DISABLED";
    static final String KEY_TIME_PUSH_NOTIFICATIONS_ENABLED = "KEY_TIME_PUSH_NOTIFICATIONS_ENABLED";
    static final String KEY_IS_PUSH_NOTIFICATION_PREFERENCE_SELECTED = "key_is_push_notification_preference_selected";
    static final String KEY_CAST_INTRODUCED = "ccl_ftu_shown";
    static final String KEY_LAST_VERSION_ASKED_FOR_RATING = "KEY_LAST_VERSION_ASKED_FOR_RATING";

    private final SharedPreferences sharedPreferences;
    private final Resources resources;
    private final SharedPreferences.Editor editor;
    private final SystemWrapper system;

    @SuppressLint("CommitPrefEdits")
    public PersistentStorageImpl(SharedPreferences sharedPreferences, Resources resources, SystemWrapper system) {
        this.sharedPreferences = sharedPreferences;
        this.resources = resources;
        this.system = system;
        // The same editor is reused for every write. The lint suppression covers creating it here
        // without committing, because each setter calls apply itself.
        this.editor = sharedPreferences.edit();
    }

    @Override
    public void setPushNotificationsEnabled(boolean enabled) {
        // Unlike the other keys, which are constants in this class, the opt-in flag's key is read
        // from a string resource.
        String key = resources.getString(R.string.key_push_notification_opting);
        editor.putBoolean(key, enabled);
        editor.apply();

        storeTimeOfLastNotificationsSettingsUpdate(enabled);
    }

    @Override
    public boolean isPushNotificationPreferenceSelected() {
        return sharedPreferences.getBoolean(KEY_IS_PUSH_NOTIFICATION_PREFERENCE_SELECTED, false);
    }

    @Override
    public void setPushNotificationPreferenceSelected() {
        editor.putBoolean(KEY_IS_PUSH_NOTIFICATION_PREFERENCE_SELECTED, true);
        editor.apply();
    }

    private void storeTimeOfLastNotificationsSettingsUpdate(boolean enabled) {
        // Enabling and disabling are timed under separate keys, so each keeps its own latest
        // timestamp. For example, enabling and then disabling leaves both timestamps stored.
        String key = enabled ? KEY_TIME_PUSH_NOTIFICATIONS_ENABLED : KEY_TIME_PUSH_NOTIFICATIONS_DISABLED;
        editor.putLong(key, system.currentTimeMillis());
        editor.apply();
    }

    @Override
    public void setCastIntroduced() {
        editor.putBoolean(KEY_CAST_INTRODUCED, true);
        editor.apply();
    }

    @Override
    public boolean wasCastIntroduced() {
        return sharedPreferences.getBoolean(KEY_CAST_INTRODUCED, false);
    }

    @Override
    public int getLastVersionAskedForRating() {
        return sharedPreferences.getInt(KEY_LAST_VERSION_ASKED_FOR_RATING, 0);
    }

    @Override
    public void setAskedForRatingVersion(int versionCode) {
        editor.putInt(KEY_LAST_VERSION_ASKED_FOR_RATING, versionCode);
        editor.apply();
    }
}
