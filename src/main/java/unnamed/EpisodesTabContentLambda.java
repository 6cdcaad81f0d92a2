/*
 * A recomposition callback that calls EpisodesTabSpacer again with the captured spacing and
 * modifier and the Composer supplied at call time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.feature.programme.ui.tabs.EpisodesTabKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EpisodesTabContentLambda implements Function2 {
    public final float spacing;
    public final Modifier modifier;
    public final int changedFlags;

    public EpisodesTabContentLambda(float f, Modifier modifier, int i) {
        this.spacing = f;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
((Integer) p2).intValue();
// changedFlags | 1 sets bit 0 before updateChangedFlags, so captured flags 4 become 5. The Integer
// argument is cast and unboxed, then dropped.
EpisodesTabKt.EpisodesTabSpacer(spacing, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
return Unit.INSTANCE;
    }
}
