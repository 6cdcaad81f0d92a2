/*
 * A recomposition callback that calls the hero carousel's DotsIndicator again with the captured
 * dimensions, selected index, page count and modifier, passing on the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.herocarousel.HeroCarouselDimensions;
import com.valbelio.itvplayer.core.ui.herocarousel.HeroCarouselKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeroCarouselComposable2 implements Function2 {
    public final HeroCarouselDimensions $dimensions;
    public final Modifier $modifier;
    public final int $pageCount;
    public final int $selectedIndex;
    /**
     * Change flags from the original call; before reuse, bit 0 is set and the result runs through
     * updateChangedFlags, so a stored 4 goes in as 5.
     */
    public final int $$changed;

    public HeroCarouselComposable2(HeroCarouselDimensions heroCarouselDimensions, int selectedIndex, int pageCount, Modifier modifier, int changed) {
        this.$dimensions = heroCarouselDimensions;
        this.$selectedIndex = selectedIndex;
        this.$pageCount = pageCount;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        HeroCarouselKt.DotsIndicator(this.$dimensions, this.$selectedIndex, this.$pageCount, this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
