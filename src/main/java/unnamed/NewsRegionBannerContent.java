/*
 * Holds the arguments of one NewsRegionSelectorBannerRow call so Compose can replay it. invoke
 * casts its first argument to the Composer and ignores the second. It then calls the row again
 * with the stored window info, click handler, modifier and both flag masks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.tilefactory.row.NewsRegionSelectorBannerRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NewsRegionBannerContent implements Function2 {
    public final int $$changed;
    /**
     * Default-argument mask of the original call, passed back unchanged so that parameters which
     * used defaults keep using them.
     */
    public final int $$default;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final WindowInfo $windowInfo;

    public NewsRegionBannerContent(WindowInfo windowInfo, Function0 onClick, Modifier modifier, int changed, int defaults) {
        this.$windowInfo = windowInfo;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Only the changed mask is adjusted, by setting bit 0 before updateChangedFlags; the
        // default mask goes through as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        NewsRegionSelectorBannerRowKt.NewsRegionSelectorBannerRow(this.$windowInfo, this.$onClick, this.$modifier, $composer,
                updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
