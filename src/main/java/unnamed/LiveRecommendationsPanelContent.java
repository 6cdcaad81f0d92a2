/*
 * Compose restart lambda for the live recommendations panel header. It keeps the enabled,
 * elevation, expanded and onClick arguments of one recommendationPanelHeader call and repeats that
 * call with a new Composer, ignoring its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.live.ui.player.controls.LiveRecommendationsPanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiveRecommendationsPanelContent implements Function2 {
    public final int changed;
    public final boolean enabled;
    public final float elevation;
    public final boolean expanded;
    public final Function0<Unit> onClick;

    public LiveRecommendationsPanelContent(boolean enabled, float elevation, boolean expanded, Function0<Unit> onClick, int changed) {
        this.enabled = enabled;
        this.elevation = elevation;
        this.expanded = expanded;
        this.onClick = onClick;
        this.changed = changed;
    }

    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        WindowInfo windowInfo = LiveRecommendationsPanelKt.windowInfo;
        // The stored flags get the lowest bit set and pass through updateChangedFlags before
        // becoming the header's changed argument. onClick is passed by reference, so clicks still
        // reach the original handler.
        LiveRecommendationsPanelKt.recommendationPanelHeader(this.enabled, this.elevation, this.expanded, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
