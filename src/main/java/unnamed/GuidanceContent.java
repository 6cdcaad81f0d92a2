/*
 * Composes Guidance again with the hero data, window info and modifier captured at construction,
 * using the Composer handed to invoke. The integer argument of invoke is read but not used. The
 * call's flags are rebuilt from the stored masks instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.hero.components.GuidanceKt;
import com.valbelio.itvplayer.core.ui.hero.entity.HeroData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GuidanceContent implements Function2 {
    public final HeroData $heroData;
    public final WindowInfo $windowInfo;
    public final Modifier $modifier;
    public final int $$changedParam;
    public final int $$changedDefault;

    public GuidanceContent(HeroData heroData, WindowInfo windowInfo, Modifier modifier, int i, int i2) {
        this.$heroData = heroData;
        this.$windowInfo = windowInfo;
        this.$modifier = modifier;
        this.$$changedParam = i;
        this.$$changedDefault = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored mask, not the one passed to invoke, drives the changed flags.
        int intValue = this.$$changedParam;
        HeroData heroData = this.$heroData;
        WindowInfo windowInfo = this.$windowInfo;
        Modifier modifier = this.$modifier;
        // ORing in 1 sets the lowest bit, which Compose treats as forcing recomposition, before
        // updateChangedFlags adjusts the rest. For a stored mask of 6, Guidance receives
        // updateChangedFlags(7).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(intValue | 1);
        // The defaults mask tells Guidance which optional parameters the caller left at their
        // defaults, and it is forwarded unchanged.
        int intValue2 = this.$$changedDefault;
        GuidanceKt.Guidance(heroData, windowInfo, modifier, composer, updateChangedFlags, intValue2);
        return Unit.INSTANCE;
    }
}
