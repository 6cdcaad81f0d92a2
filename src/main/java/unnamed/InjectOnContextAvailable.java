/*
 * Context-available listener for the live channel preview settings activity. When the activity's
 * context becomes available it calls the activity's inject(). The Context argument itself is not
 * used.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valbelio.itvplayer.ui.settings.livechannelpreview.Hilt_LiveChannelPreviewSettingsActivity;

public final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final Hilt_LiveChannelPreviewSettingsActivity activity;

    public InjectOnContextAvailable(Hilt_LiveChannelPreviewSettingsActivity hilt_LiveChannelPreviewSettingsActivity) {
        this.activity = hilt_LiveChannelPreviewSettingsActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
