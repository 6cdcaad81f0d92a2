/*
 * Context-available listener that triggers dependency injection on the profile activity. It
 * ignores the context argument, and inject runs each time the callback fires.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valbelio.itvplayer.ui.profile.main.Hilt_ProfileActivity;

public final class ProfileActivityInjector implements OnContextAvailableListener {
    public final Hilt_ProfileActivity activity;

    public ProfileActivityInjector(Hilt_ProfileActivity hilt_ProfileActivity) {
        this.activity = hilt_ProfileActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
