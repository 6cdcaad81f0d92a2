/*
 * When called with a Composer, re-runs ITVXGradientTabRowKt.CreateGradient with the modifier, list
 * state, tab labels and changed mask it holds, the way the Compose runtime re-invokes a scope
 * during recomposition.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.tabRow.ITVXGradientTabRowKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GradientTabRowComposable implements Function2 {
    public final Modifier $modifier;
    public final LazyListState $listState;
    public final List<String> $tabs;
    /**
     * Bit flags recording which parameters had changed at the call this object was built for.
     */
    public final int $$changed;

    public GradientTabRowComposable(Modifier modifier, LazyListState lazyListState, List list, int changed) {
        this.$modifier = modifier;
        this.$listState = lazyListState;
        this.$tabs = list;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the force bit, so the call recomposes instead of skipping;
        // updateChangedFlags adjusts the stored flags for the new call.
        ITVXGradientTabRowKt.CreateGradient(this.$modifier, this.$listState, this.$tabs, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
