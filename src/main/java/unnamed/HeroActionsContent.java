/*
 * Re-runs the HeroActions composable with the strategy, data, window info, modifier and action
 * callback it captured. It takes the Composer from invoke, unboxes and ignores the int, and passes
 * the stored flags along.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy;
import com.valbelio.itvplayer.core.ui.hero.components.HeroActionsKt;
import com.valbelio.itvplayer.core.ui.hero.entity.HeroData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeroActionsContent implements Function2 {
    public final int $changed;
    /**
     * Default-argument mask from the first call, passed through unchanged so the same parameters
     * keep their defaults.
     */
    public final int $$default;
    public final Modifier modifier;
    public final Function0 onAction;
    public final WindowInfo windowInfo;
    public final HeroData heroData;
    public final HeroStrategy strategy;

    public HeroActionsContent(HeroStrategy heroStrategy, HeroData heroData, WindowInfo windowInfo, Modifier modifier, Function0 function0, int i, int i2) {
        this.strategy = heroStrategy;
        this.heroData = heroData;
        this.windowInfo = windowInfo;
        this.modifier = modifier;
        this.onAction = function0;
        this.$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        HeroStrategy heroStrategy = this.strategy;
        HeroData heroData = this.heroData;
        WindowInfo windowInfo = this.windowInfo;
        // Only the changed word goes through updateChangedFlags with its low bit set; the default
        // mask is forwarded as stored.
        HeroActionsKt.HeroActions(heroStrategy, heroData, windowInfo, this.modifier, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
