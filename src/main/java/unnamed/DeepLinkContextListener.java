/*
 * Listener that runs when the Hilt deep-link activity gets its context and calls the activity's
 * inject at that point. The supplied Context is not used.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valbelio.itvplayer.ui.deeplinks.deeplink.Hilt_DeepLinkActivity;

public final class DeepLinkContextListener implements OnContextAvailableListener {
    public final Hilt_DeepLinkActivity activity;

    public DeepLinkContextListener(Hilt_DeepLinkActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
