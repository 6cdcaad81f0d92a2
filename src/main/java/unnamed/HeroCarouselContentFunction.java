/*
 * Restart function for a HeroCarouselContent composable. It captures the call's arguments so
 * Compose can invoke it again with a new Composer and rerun the same call during recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.herocarousel.HeroCarouselComponentKt;
import com.valbelio.itvplayer.core.ui.herocarousel.HeroStrategy;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeroCarouselContentFunction implements Function2 {
    public final String title;
    public final Pair pair;
    public final int index;
    public final HeroStrategy strategy;
    public final Modifier modifier;
    /**
     * Changed-flags bitmask from the original composable call, reused on each rerun.
     */
    public final int changed;

    public HeroCarouselContentFunction(String title, Pair pair, int index, HeroStrategy strategy, Modifier modifier, int i) {
        this.title = title;
        this.pair = pair;
        this.index = index;
        this.strategy = strategy;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).getClass();
        // The Integer argument above is only touched through getClass, so a null throws before
        // this call. The lowest bit is ORed into the saved flags, and updateChangedFlags adjusts
        // them before they are passed on.
        HeroCarouselComponentKt.HeroCarouselContent(
                this.title,
                this.pair,
                this.index,
                this.strategy,
                this.modifier,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
