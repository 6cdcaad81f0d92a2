/*
 * Re-runs the HeroCtaContainer composable when Compose restarts its scope. The constructor
 * captures every argument of the original call, and invoke replays them unchanged with the
 * Composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy;
import com.valbelio.itvplayer.core.ui.hero.components.HeroCtaContainerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeroCtaContainerContent2 implements Function2 {
    public final Modifier $modifier;
    public final boolean $supportsFirstAction$delegate;
    public final boolean $supportsSecondAction$delegate;
    public final List $items;
    public final HeroStrategy $strategy;
    public final WindowInfo $windowInfo;
    public final Function1 $onFirstAction;
    public final Function1 $onSecondAction;
    /**
     * Changed-flags mask from the original call; it is updated before every replay rather than
     * passed as is.
     */
    public final int $$changed;
    /**
     * Mask of parameters that were left at their defaults in the original call, passed through
     * untouched so the composable resolves the same defaults again.
     */
    public final int $$default;

    public HeroCtaContainerContent2(Modifier modifier, boolean z, boolean z2, List items, HeroStrategy heroStrategy, WindowInfo windowInfo, Function1 function1, Function1 function12, int i, int i2) {
        this.$modifier = modifier;
        this.$supportsFirstAction$delegate = z;
        this.$supportsSecondAction$delegate = z2;
        this.$items = items;
        this.$strategy = heroStrategy;
        this.$windowInfo = windowInfo;
        this.$onFirstAction = function1;
        this.$onSecondAction = function12;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and dropped, so the flags come from the captured mask
        // instead. ORing in 1 sets the lowest bit, which the Compose runtime reads as a forced
        // recomposition, and updateChangedFlags rewrites the per-parameter bits for use in a
        // restart.
        HeroCtaContainerKt.HeroCtaContainer(this.$modifier, this.$supportsFirstAction$delegate, this.$supportsSecondAction$delegate, this.$items, this.$strategy, this.$windowInfo, this.$onFirstAction, this.$onSecondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
