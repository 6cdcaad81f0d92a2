/*
 * Supplies timestamps and manages one SharedPreferences file. installationTimestampDate writes a
 * Base64-encoded current time the first time its key is empty, and later reads that stored time
 * back. getCurrentTimestamp gives the present time in milliseconds.
 */
package app.prineria.challenge;

import logging.Logger;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.bootstrap.Base64Codec;

public class InstallationTracker {

    /**
     * Does nothing when the key is absent; apply writes in the background and does not report
     * failure.
     */
    public static void deletePreferenceValue(Context ctx, String key) {
        SharedPreferences preferences = ctx.getSharedPreferences(StringDecoder.decode(""), 0);
        if (preferences.contains(key)) {
            SharedPreferences.Editor edit = preferences.edit();
            edit.remove(key);
            edit.apply();
        }
    }

    public static String getCurrentTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * On the first call the current time is stored, and every later call returns that same first
     * value until the entry is cleared.
     */
    public static String installationTimestampDate(Application application) {
        String timestamp = StringDecoder.decode("");
        try {
            Context baseContext = application.getBaseContext();
            if (baseContext == null) {
                Logger.w("", StringDecoder.decode(""));
                // With no base context, an empty string is returned and nothing is stored.
                return "";
            }
            SharedPreferences sharedPreferences = baseContext.getSharedPreferences(StringDecoder.decode(""), 0);
            // A missing key reads as the empty default, so it counts as the first run.
            if (sharedPreferences.getString(StringDecoder.decode(""), "").isEmpty()) {

                long currentTime = System.currentTimeMillis();
                String time = String.valueOf(currentTime);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                editor.putString(StringDecoder.decode(""), Base64Codec.encodeBase64(time));
                // commit writes at once, so the read below sees the value just stored.
                editor.commit();
            }

            timestamp = Base64Codec.decodeBase64(sharedPreferences.getString(StringDecoder.decode(""), StringDecoder.decode("")));
            // Runs after every successful read and uses the application context, not the base
            // context used above.
            deletePreferenceValue(application, StringDecoder.decode(""));
            return timestamp;
        } catch (Exception e) {
            Logger.w("", e.getMessage());
            // On failure the initial value of timestamp is returned, or the decoded value if the
            // failure came after decoding.
            return timestamp;
        }
    }
}
