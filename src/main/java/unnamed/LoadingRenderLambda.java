/*
 * Restart lambda that calls RenderLoading again with the changed flags captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.live.ui.LiveFragmentScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingRenderLambda implements Function2 {
    public final int changed;

    public LoadingRenderLambda(int i) {
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // OR-ing 1 sets the force bit before updateChangedFlags adjusts the flags; the changed
        // argument passed to invoke is read but ignored.
        LiveFragmentScreenKt.RenderLoading((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
