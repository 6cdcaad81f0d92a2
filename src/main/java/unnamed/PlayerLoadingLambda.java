/*
 * Compose restart lambda. When the runtime calls it with a Composer and an Integer, it calls
 * PlayerLoadingView again with the captured state, visibility, color and action callback. Before
 * the call, changed is or-ed with 1 and passed through updateChangedFlags; defaultFlags is
 * forwarded unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.loading.state.LoadingState;
import com.valbelio.itv.core.player.loading.ui.PlayerLoadingViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerLoadingLambda implements Function2 {


    public final LoadingState loadingState;
    public final boolean visible;
    public final long backgroundColor;
    public final Function1 onAction;
    public final int changed;
    public final int defaultFlags;

    public PlayerLoadingLambda(LoadingState loadingState, boolean visible, long backgroundColor, Function1 onAction, int changed, int defaultFlags) {
        this.loadingState = loadingState;
        this.visible = visible;
        this.backgroundColor = backgroundColor;
        this.onAction = onAction;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * p2 is unboxed but its value is never used; if p2 is not an Integer, the cast throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {

        ((Integer) p2).intValue();
        PlayerLoadingViewKt.PlayerLoadingView(loadingState, visible, backgroundColor, onAction, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
