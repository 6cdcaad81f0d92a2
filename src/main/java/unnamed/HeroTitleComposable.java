/*
 * Stores the arguments of one HeroTitleKt.HeroTitle call and repeats that call when invoked with a
 * Composer, ignoring the int argument. The changed flags get bit 0 set through
 * RecomposeScopeImplKt.updateChangedFlags, while the defaults mask is passed unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy;
import com.valbelio.itvplayer.core.ui.hero.components.HeroTitleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeroTitleComposable implements Function2 {
    public final int changed;

    /**
     * Mask of the parameters the first call left at their defaults; reusing it unchanged keeps
     * those parameters defaulted on every repeat.
     */
    public final int defaults;

    public final boolean flag;

    public final String title;

    public final WindowInfo windowInfo;

    public final HeroStrategy heroStrategy;

    public final Modifier modifier;

    public final String subtitle;

    /**
     * Argument order is title, subtitle, flag, window info, strategy, modifier, changed, defaults;
     * the two Strings and the two ints can be swapped without a compile error.
     */
    public HeroTitleComposable(String str, String str2, boolean z, WindowInfo windowInfo, HeroStrategy heroStrategy, Modifier modifier, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.flag = z;
        this.windowInfo = windowInfo;
        this.heroStrategy = heroStrategy;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        HeroTitleKt.HeroTitle(this.title, this.subtitle, this.flag, this.windowInfo, this.heroStrategy, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
