/*
 * Compose restart lambda that reruns StartAnimation with the stored tab index, Animatable and
 * MutableIntState, plus the composer passed to invoke.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.tabRow.ITVXTabRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabRowLambda implements Function2 {

    public final Animatable animatable;

    public final MutableIntState indexState;

    public final int index;

    public final int changed;

    /**
     * The constructor takes the index first and the changed flags last, which differs from the
     * field order.
     */
    public TabRowLambda(int index, Animatable animatable, MutableIntState indexState, int changed) {
        this.index = index;
        this.animatable = animatable;
        this.indexState = indexState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags sent are the stored ones with the lowest bit set, passed through
        // updateChangedFlags; for example, 2 becomes 3.
        ITVXTabRowKt.StartAnimation(this.index, this.animatable, this.indexState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
