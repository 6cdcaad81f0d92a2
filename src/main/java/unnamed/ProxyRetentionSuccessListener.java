/*
 * After a task succeeds, stores the enabled flag under proxy_retention in the preferences from
 * FirebaseMessagingPrefs. The task's result is ignored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ProxyRetentionSuccessListener implements OnSuccessListener {
    public final Context context;
    public final boolean enabled;

    public ProxyRetentionSuccessListener(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        SharedPreferences.Editor edit = FirebaseMessagingPrefs.getPreferences(this.context).edit();
        edit.putBoolean("proxy_retention", this.enabled);
        // apply writes the change in the background without blocking the caller, and it reports no
        // failure.
        edit.apply();
    }
}
