/*
 * Reads the Firebase Messaging preferences file and, on Android Q or later, asks the messaging RPC
 * to change proxy-notification retention only when the stored flag is missing or differs from the
 * requested one.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.util.PlatformVersion;

public final class FirebaseMessagingPrefs {
    public static SharedPreferences getPreferences(Context context) {
        // The application context is preferred, and the passed context is used when it is null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        return applicationContext.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    public static void setProxyRetention(Context context, MessagingRpc messagingRpc, boolean retain) {
        if (PlatformVersion.isAtLeastQ()) {
            SharedPreferences preferences = getPreferences(context);
            // When a stored value already equals retain, no request is sent.
            if (preferences.contains("proxy_retention") && preferences.getBoolean("proxy_retention", false) == retain) {
                return;
            }
            messagingRpc.rpc.setRetainProxiedNotifications(retain).addOnSuccessListener(new ListenerExecutor(), new ProxyRetentionSuccessListener(context, retain));
        }
    }
}
