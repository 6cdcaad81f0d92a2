/*
 * Triggers the activity's dependency injection once a context becomes available, so injected
 * fields are set before they are used.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valbelio.itvplayer.ui.postcode.Hilt_PostcodeActivity;

public final class PostcodeContextListener implements OnContextAvailableListener {
    public final Hilt_PostcodeActivity activity;

    public PostcodeContextListener(Hilt_PostcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Injection depends on the context, so it runs here rather than in the constructor.
        activity.inject();
    }
}
