/*
 * Restart lambda that re-runs TabbedRailTitle with the stored text and the stored changed flags,
 * with bit 0 set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.tilefactory.row.tabbedrail.TabbedRailContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabbedRailPreview implements Function2 {
    public final String text;
    public final int changedFlags;

    public TabbedRailPreview(String str, int i) {
        this.text = str;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, stored flags of 2 become 3 before updateChangedFlags converts them.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TabbedRailContainerKt.TabbedRailTitle(this.text, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
