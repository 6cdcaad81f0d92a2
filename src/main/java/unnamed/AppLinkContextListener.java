/*
 * Listener that calls inject() on the held app-link activity as soon as that activity's context
 * becomes available; the Context argument itself is not read.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valbelio.itvplayer.ui.deeplinks.applink.Hilt_AppLinkActivity;

public final class AppLinkContextListener implements OnContextAvailableListener {
    public final Hilt_AppLinkActivity activity;

    public AppLinkContextListener(Hilt_AppLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
