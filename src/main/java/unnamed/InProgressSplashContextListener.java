/*
 * Acts as an OnContextAvailableListener that calls inject() on the held activity whenever a
 * context becomes available. The Context passed in is not used.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valbelio.itvplayer.ui.inprogresssplash.Hilt_InProgressSplashActivity;

public final class InProgressSplashContextListener implements OnContextAvailableListener {
    public final Hilt_InProgressSplashActivity activity;

    public InProgressSplashContextListener(Hilt_InProgressSplashActivity hilt_InProgressSplashActivity) {
        this.activity = hilt_InProgressSplashActivity;
    }

    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
