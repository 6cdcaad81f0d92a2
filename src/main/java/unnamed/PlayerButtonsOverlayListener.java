/*
 * One class serves two unrelated callbacks, so its two Object fields are read as different types
 * depending on the entry point. As a ListenerSet event, invoke casts them to an
 * AnalyticsListener.EventTime and a Tracks and passes both to onTracksChanged. As an overlay
 * dismissal listener they are a MutableState and a State: the first goes with true to one
 * PlayerButtonsKt accessor, and the function the other accessor returns for the State is invoked.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.valbelio.itv.core.player.controls.ui.PlayerButtonsKt;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

public final class PlayerButtonsOverlayListener implements ListenerSet.Event, IntroductoryOverlay.OnOverlayDismissedListener {
    public final Object visibleState;
    public final Object castState;

    /**
     * The values passed must match the callback the instance is registered for; otherwise the
     * casts throw ClassCastException.
     */
    public PlayerButtonsOverlayListener(Object visibleState, Object castState) {
        this.visibleState = visibleState;
        this.castState = castState;
    }

    @Override
    public void invoke(Object listenerObj) {
        AnalyticsListener listener = (AnalyticsListener) listenerObj;
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.visibleState;
        Tracks tracks = (Tracks) this.castState;
        
        listener.onTracksChanged(eventTime, tracks);
    }

    @Override
    public void onOverlayDismissed() {
        MutableState visibleState = (MutableState) this.visibleState;
        State castState = (State) this.castState;
        
        PlayerButtonsKt._access$ChromecastButton_942rkJo$lambda$36(visibleState, true);
        PlayerButtonsKt._access$ChromecastButton_942rkJo$lambda$25(castState).invoke();
    }
}
