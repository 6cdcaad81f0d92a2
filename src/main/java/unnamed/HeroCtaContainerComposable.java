/*
 * Recomposition restart lambda for the hero call-to-action component. It captures every argument
 * of one CtaComponent call together with that call's two changed-flag words. When invoked with a
 * composer it calls CtaComponent again with the same values. The incoming Integer is only
 * null-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy;
import com.valbelio.itvplayer.core.ui.hero.components.HeroCtaContainerKt;
import com.valbelio.itvplayer.core.ui.hero.entity.CtaData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeroCtaContainerComposable implements Function2 {
    public final Modifier $modifier;
    public final CtaData $ctaData;
    public final boolean $showCta;
    public final boolean $showSecondary;
    public final boolean $isLandscape;
    public final boolean $isFocusable;
    public final HeroStrategy $heroStrategy;
    public final WindowInfo $windowInfo;
    public final TextStyle $textStyle;
    public final long $textColor;
    public final Function1 $onPrimaryClick;
    public final Function1 $onFocusChanged;
    public final Function1 $onKeyEvent;
    /**
     * The thirteen component parameters need more flag bits than one int holds, so there are two
     * changed-flag words and both are replayed on restart.
     */
    public final int $$changed;
    public final int $$changed1;

    /**
     * Arguments are stored in the same order CtaComponent takes them, which invoke relies on when
     * passing them back.
     */
    public HeroCtaContainerComposable(Modifier modifier, CtaData ctaData, boolean z, boolean z2, boolean z3, boolean z4, HeroStrategy heroStrategy, WindowInfo windowInfo, TextStyle textStyle, long j, Function1 function1, Function1 function12, Function1 function13, int i, int i2) {
        this.$modifier = modifier;
        this.$ctaData = ctaData;
        this.$showCta = z;
        this.$showSecondary = z2;
        this.$isLandscape = z3;
        this.$isFocusable = z4;
        this.$heroStrategy = heroStrategy;
        this.$windowInfo = windowInfo;
        this.$textStyle = textStyle;
        this.$textColor = j;
        this.$onPrimaryClick = function1;
        this.$onFocusChanged = function12;
        this.$onKeyEvent = function13;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 into the first word sets its lowest bit, which forces the restarted call to run
        // instead of skipping. The second word passes through updateChangedFlags without that bit.
        HeroCtaContainerKt.CtaComponent(this.$modifier, this.$ctaData, this.$showCta, this.$showSecondary, this.$isLandscape, this.$isFocusable, this.$heroStrategy, this.$windowInfo, this.$textStyle, this.$textColor, this.$onPrimaryClick, this.$onFocusChanged, this.$onKeyEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        return Unit.INSTANCE;
    }
}
