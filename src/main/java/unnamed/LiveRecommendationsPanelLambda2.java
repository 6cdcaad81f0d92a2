/*
 * Captures every argument of one LiveRecommendationsPanel_pglpRAY call so the composable can be
 * run again later with identical inputs. invoke takes the Composer and repeats the call. Before
 * reuse, the stored changed and changed1 bitmasks pass through
 * RecomposeScopeImplKt.updateChangedFlags, while defaultFlags is forwarded unchanged. All fields
 * are final and set once in the constructor, so every run sees the values captured at creation.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.live.state.LivePlayerState;
import com.valbelio.itvplayer.feature.live.ui.player.controls.LiveRecommendationsPanelKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiveRecommendationsPanelLambda2 implements Function2 {
    public final boolean enabled;
    public final Function2 content;
    public final Function2 header;
    public final MutableInteractionSource interactionSource;
    public final Map items;
    public final Modifier modifier;
    public final Function1 onDismiss;
    public final Function2 onItemClick;
    public final LivePlayerState.RecommendationsPanelState panelState;
    public final float ratio;
    public final float ratio2;
    public final SwipeableState swipeableState;
    public final WindowInfo windowInfo;
    public final boolean visible;
    public final Function1 onStateChange;
    /**
     * Raw change bitmasks of the original call; invoke recomputes them on each run.
     */
    public final int changed;
    public final int changed1;
    /**
     * Forwarded to the composable exactly as captured.
     */
    public final int defaultFlags;

    /**
     * Parameters follow the composable's own order; only the composer and flag arguments are left
     * out, and invoke supplies them.
     */
    public LiveRecommendationsPanelLambda2(WindowInfo windowInfo, LivePlayerState.RecommendationsPanelState recommendationsPanelState, boolean z, SwipeableState swipeableState, Map map, Modifier modifier, boolean z2, MutableInteractionSource mutableInteractionSource, float f, float f2, Function1 function1, Function2 function2, Function2 function22, Function2 function23, Function1 function12, int i, int i2, int i3) {
        this.windowInfo = windowInfo;
        this.panelState = recommendationsPanelState;
        this.enabled = z;
        this.swipeableState = swipeableState;
        this.items = map;
        this.modifier = modifier;
        this.visible = z2;
        this.interactionSource = mutableInteractionSource;
        this.ratio = f;
        this.ratio2 = f2;
        this.onDismiss = function1;
        this.header = function2;
        this.onItemClick = function22;
        this.content = function23;
        this.onStateChange = function12;
        this.changed = i;
        this.changed1 = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        ((Integer) i).getClass();
        WindowInfo windowInfo = LiveRecommendationsPanelKt.tabletWindowInfo;
        // OR-ing 1 sets the lowest bit of the first mask before updateChangedFlags adjusts it,
        // while the second mask is adjusted without that bit.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int iUpdateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        LiveRecommendationsPanelKt.LiveRecommendationsPanel_pglpRAY(this.windowInfo, this.panelState, this.enabled, this.swipeableState, this.items, this.modifier, this.visible, this.interactionSource, this.ratio, this.ratio2, this.onDismiss, this.header, this.onItemClick, this.content, this.onStateChange, composer2, iUpdateChangedFlags, iUpdateChangedFlags1, this.defaultFlags);
        // Function2 requires a return value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
