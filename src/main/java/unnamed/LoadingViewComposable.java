/*
 * Captured LoadingView call that Compose replays on recomposition, with the stored modifier, view
 * model, variant and defaults mask and the new composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.loading.LoadingViewKt;
import com.valbelio.itvplayer.core.ui.common.loading.LoadingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingViewComposable implements Function2 {
    public final Modifier modifier;
    public final LoadingViewModel loadingViewModel;
    public final int variant;
    /**
     * Original change mask. Each replay ORs in 1, so for example 4 becomes 5, and passes the
     * result through updateChangedFlags.
     */
    public final int changed;
    /**
     * Default-argument mask passed on untouched, so parameters that were defaulted in the first
     * call stay defaulted on replay.
     */
    public final int defaults;

    public LoadingViewComposable(Modifier modifier, LoadingViewModel loadingViewModel, int variant, int changed, int defaults) {
        this.modifier = modifier;
        this.loadingViewModel = loadingViewModel;
        this.variant = variant;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        LoadingViewKt.LoadingView(this.modifier, this.loadingViewModel, this.variant, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
