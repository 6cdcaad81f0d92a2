/*
 * Restart function for the Hero composable. It captures every argument of one Hero call, along
 * with that call's Compose change and default masks, and calls Hero again with those same values
 * when the composer invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.hero.HeroKt;
import com.valbelio.itvplayer.core.ui.hero.entity.HeroData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeroComposable implements Function2 {
    /**
     * First change mask of the captured call; bit 0 is set on replay.
     */
    public final int changed;
    /**
     * Second change mask and default mask, passed on as captured.
     */
    public final int changed1;
    public final int defaults;
    public final HeroData heroData;
    public final boolean isEnabled;
    public final boolean isFocused;
    public final boolean isVisible;
    public final List items;
    public final Function1 onFocusChange;
    public final Function1 onItemClick;
    public final Function0 onPrimaryClick;
    public final Function1 onSecondaryClick;
    public final Function0 onMoreClick;
    public final Function0 onInfoClick;
    public final Function1 onSelect;

    public HeroComposable(HeroData heroData, boolean isFocused, boolean isEnabled, boolean isVisible, List items, Function1 onItemClick, Function0 onPrimaryClick, Function1 onSecondaryClick, Function0 onInfoClick, Function1 onFocusChange, Function0 onMoreClick, Function1 onSelect, int changed, int changed1, int defaults) {
        this.heroData = heroData;
        this.isFocused = isFocused;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onInfoClick = onInfoClick;
        this.onFocusChange = onFocusChange;
        this.onMoreClick = onMoreClick;
        this.onSelect = onSelect;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The composer's own int argument is unboxed and discarded, and the captured masks are
        // used instead. OR-ing 1 sets bit 0 of the first mask, which Compose treats as a forced
        // call, so Hero runs rather than skipping; updateChangedFlags then adjusts both masks for
        // the replay.
        HeroKt.Hero(this.heroData, this.isFocused, this.isEnabled, this.isVisible, this.items, this.onItemClick, this.onPrimaryClick, this.onSecondaryClick, this.onInfoClick, this.onFocusChange, this.onMoreClick, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
