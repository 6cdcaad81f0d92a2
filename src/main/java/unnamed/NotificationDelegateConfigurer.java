/*
 * A Runnable that changes the app's notification delegate and completes the given task afterwards.
 * When the calling UID equals the app's own UID, it sets a proxy_notification_initialized flag in
 * the messaging preferences. If proxying is enabled it then sets the delegate; if not, it clears
 * the delegate only when the Google Play services package holds it. Any other caller only causes
 * an error log naming the package.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class NotificationDelegateConfigurer implements Runnable {
    public final Context context;
    public final boolean proxyEnabled;
    public final TaskCompletionSource taskSource;

    public NotificationDelegateConfigurer(Context context, boolean proxyEnabled, TaskCompletionSource taskCompletionSource) {
        this.context = context;
        this.proxyEnabled = proxyEnabled;
        this.taskSource = taskCompletionSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.context;
        TaskCompletionSource taskCompletionSource = this.taskSource;
        boolean callerIsSelf = false;
        try {
            // Outside an incoming binder call, Binder.getCallingUid returns this process's own
            // UID, so a direct run passes this check.
            if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                callerIsSelf = true;
            }
            if (callerIsSelf) {
                SharedPreferences.Editor editor = FirebaseMessagingPrefs.getPreferences(context).edit();
                editor.putBoolean("proxy_notification_initialized", true);
                // apply writes asynchronously, and the flag is recorded before the delegate
                // change, even if that change later throws.
                editor.apply();
                NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                if (this.proxyEnabled) {
                    TextNotificationHelper.setGmsNotificationDelegate(notificationManager);
                } else {
                    // A delegate held by any other package, or no delegate at all, is left
                    // untouched.
                    if (!"com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                        return;
                    }
                    GmsNotificationDelegate.clearNotificationDelegate(notificationManager);
                }
                return;
            }
            String packageName = context.getPackageName();
            // The prefix below is exactly 52 characters, so the builder never needs to grow.
            StringBuilder sb = new StringBuilder(packageName.length() + 52);
            sb.append("error configuring notification delegate for package ");
            sb.append(packageName);
            Log.e("FirebaseMessaging", sb.toString());
        } finally {
            // The task is completed on every path, including failures.
            taskCompletionSource.trySetResult(null);
        }
    }
}
