/*
 * Restart lambda for ProgrammeHeroContent. It captures the hero data, the expanded flag, the
 * window info, the strategy, six callbacks and the changed flags from one composition. When
 * Compose calls invoke with a Composer, it runs the same call again with those values. Nothing is
 * altered between captures, so each restart receives exactly what the first call received. The
 * second invoke argument is not read, and the result is always Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy;
import com.valbelio.itvplayer.core.ui.hero.content.ProgrammeHeroContentKt;
import com.valbelio.itvplayer.core.ui.hero.entity.HeroData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgrammeHeroContentComposable implements Function2 {

    public ProgrammeHeroContentComposable(HeroData $heroData, boolean $expanded, WindowInfo $windowInfo, HeroStrategy $heroStrategy, Function0 $onPrimaryAction, Function1 $onSecondaryAction, Function0 $onDismiss, Function1 $onFocusChange, Function1 $onSelect, Function1 $onScroll, int $changed) {
        this.heroData = $heroData;
        this.expanded = $expanded;
        this.windowInfo = $windowInfo;
        this.heroStrategy = $heroStrategy;
        this.onPrimaryAction = $onPrimaryAction;
        this.onSecondaryAction = $onSecondaryAction;
        this.onDismiss = $onDismiss;
        this.onFocusChange = $onFocusChange;
        this.onSelect = $onSelect;
        this.onScroll = $onScroll;
        this.$changed = $changed;
    }

    public final Object invoke(Object composer, Object changed) {
        // The stored $changed has bit 1 ORed in before updateChangedFlags adjusts it for the
        // restarted call.
        ProgrammeHeroContentKt.ProgrammeHeroContent(this.heroData, this.expanded,
                this.windowInfo, this.heroStrategy,
                this.onPrimaryAction, this.onSecondaryAction,
                this.onDismiss, this.onFocusChange,
                this.onSelect, this.onScroll,
                (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Content rendered by the hero.
     */
    public final HeroData heroData;
    public final boolean expanded;
    public final WindowInfo windowInfo;
    public final HeroStrategy heroStrategy;
    /**
     * The primary-action, dismiss and four single-argument callbacks are passed through in this
     * exact order, matching the parameter order of ProgrammeHeroContent.
     */
    public final Function0 onPrimaryAction;
    public final Function1 onSecondaryAction;
    public final Function0 onDismiss;
    public final Function1 onFocusChange;
    public final Function1 onSelect;
    public final Function1 onScroll;
    /**
     * Changed-flag bits from the original call, kept so each restart begins from the same flags.
     */
    public final int $changed;
}
