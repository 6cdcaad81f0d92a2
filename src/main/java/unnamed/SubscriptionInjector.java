/*
 * Listener that runs the activity's inject method as soon as a context becomes available. The
 * context it receives is not used.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valbelio.itvplayer.ui.subscription.Hilt_SubscriptionActivity;

public final class SubscriptionInjector implements OnContextAvailableListener {
    public final Hilt_SubscriptionActivity activity;

    public SubscriptionInjector(Hilt_SubscriptionActivity hilt_SubscriptionActivity) {
        this.activity = hilt_SubscriptionActivity;
    }

    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
