/*
 * Replays a HeroMetaData_yrwZFoE call with its captured strategy, metadata, enabled flag, modifier
 * and color when invoked with a Composer, the form Compose uses to rerun a composable during
 * recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.hero.HeroStrategy;
import com.valbelio.itvplayer.core.ui.hero.components.HeroMetaDataKt;
import com.valbelio.itvplayer.core.ui.hero.entity.HeroMetaData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeroMetaDataLambda implements Function2 {
    public final HeroStrategy strategy;
    public final HeroMetaData metaData;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * Color held as a raw long and passed on unchanged.
     */
    public final long color;
    public final int changed;
    /**
     * Passed to the callee exactly as captured, unlike changed, which gets bit 0 set and goes
     * through updateChangedFlags.
     */
    public final int defaultFlags;

    public HeroMetaDataLambda(HeroStrategy heroStrategy, HeroMetaData heroMetaData, boolean enabled, Modifier modifier, long color, int changed, int defaultFlags) {
        this.strategy = heroStrategy;
        this.metaData = heroMetaData;
        this.enabled = enabled;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        HeroMetaDataKt.HeroMetaData_yrwZFoE(this.strategy, this.metaData, this.enabled, this.modifier, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
