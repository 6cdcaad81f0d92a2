/*
 * Triggers the activity's dependency injection as soon as a Context becomes available. The
 * listener holds the activity, calls its inject method and ignores the Context it is given.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valbelio.itvplayer.ui.settings.download.Hilt_DownloadSettingsActivity;

public final class HiltInjectListener implements OnContextAvailableListener {
    public final Hilt_DownloadSettingsActivity this$0;

    public HiltInjectListener(Hilt_DownloadSettingsActivity hilt_DownloadSettingsActivity) {
        this.this$0 = hilt_DownloadSettingsActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.this$0.inject();
    }
}
