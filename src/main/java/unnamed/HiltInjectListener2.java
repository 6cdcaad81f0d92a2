/*
 * Runs the player activity's dependency injection once the activity's Context becomes available.
 * The listener holds the activity and calls inject on it.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valbelio.itv.feature.player.Hilt_PlayerActivity;

public final class HiltInjectListener2 implements OnContextAvailableListener {
    public final Hilt_PlayerActivity activity;

    public HiltInjectListener2(Hilt_PlayerActivity hilt_PlayerActivity) {
        this.activity = hilt_PlayerActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // The Context argument is ignored. Only the stored activity is used.
        this.activity.inject();
    }
}
