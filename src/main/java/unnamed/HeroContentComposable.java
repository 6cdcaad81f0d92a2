/*
 * Compose restart callback that repeats one HeroContentInfo call with the captured items, hero
 * strategy, modifier and flags whenever it is invoked with a Composer, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.hero.HeroStrategy;
import com.valbelio.itvplayer.core.ui.hero.components.HeroContentInfoKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeroContentComposable implements Function2 {
    public final Modifier modifier;
    public final HeroStrategy heroStrategy;
    public final int changedFlags;
    public final List items;
    /**
     * Passed through untouched as the last argument, unlike changedFlags.
     */
    public final int defaultFlags;

    public HeroContentComposable(List list, HeroStrategy heroStrategy, Modifier modifier, int changedFlags, int defaultFlags) {
        this.items = list;
        this.heroStrategy = heroStrategy;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // changedFlags gets bit 1 ORed in first, so for example 4 becomes updateChangedFlags(5).
        HeroContentInfoKt.HeroContentInfo(this.items, this.heroStrategy, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
