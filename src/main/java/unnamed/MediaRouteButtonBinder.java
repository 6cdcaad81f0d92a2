/*
 * Function1 callback that receives a MediaRouteButton, applies the captured enabled flag to it
 * through PlayerButtonsKt.SetChromecastState, stores the button in the captured MutableState and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.mediarouter.app.MediaRouteButton;

import com.valbelio.itv.core.player.controls.ui.PlayerButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaRouteButtonBinder implements Function1 {
    public final boolean enabled;
    public final MutableState routeButtonState;

    public MediaRouteButtonBinder(MutableState mediaRouteButtonState, boolean enabled) {
        this.enabled = enabled;
        this.routeButtonState = mediaRouteButtonState;
    }

    @Override
    public final Object invoke(Object mediaRouteButtonObj) {
        MediaRouteButton mediaRouteButton = (MediaRouteButton) mediaRouteButtonObj;
        // getClass dereferences the button, so null throws NullPointerException before any state
        // changes.
        mediaRouteButton.getClass();
        PlayerButtonsKt.SetChromecastState(mediaRouteButton, enabled);
        routeButtonState.setValue(mediaRouteButton);
        return Unit.INSTANCE;
    }
}
