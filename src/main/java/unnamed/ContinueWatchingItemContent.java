/*
 * Restart lambda for the synopsesExpandable composable. It captures the title, selection state,
 * styles and change flags, and on each invoke calls synopsesExpandable again with the Composer it
 * is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingItemKt;
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingItemStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContinueWatchingItemContent implements Function2 {
    public final boolean $selected;
    public final ContinueWatchingItemStyles $styles;
    public final int $$changed;
    public final String $title;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed, but its value is never used; only the Composer is
        // forwarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets bit 0 of the captured flags before updateChangedFlags. For example, a
        // captured 6 becomes 7, and a captured 7 stays 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ContinueWatchingItemKt.synopsesExpandable(this.$title, this.$selected, this.$styles, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    public ContinueWatchingItemContent(String title, boolean selected, ContinueWatchingItemStyles styles, int changed) {
        this.$title = title;
        this.$selected = selected;
        this.$styles = styles;
        this.$$changed = changed;
    }
}
