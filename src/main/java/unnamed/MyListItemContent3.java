/*
 * Compose restart callback that re-runs MyListItemKt.SynopsesExpandable with the title, selection
 * flag and styles captured at construction, using the composer passed as its first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.myitvx.mylist.MyListItemKt;
import com.valbelio.itvplayer.feature.myitvx.mylist.MyListItemStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MyListItemContent3 implements Function2 {
    public final String title;
    public final boolean selected;
    public final MyListItemStyles styles;
    public final int flags;

    public MyListItemContent3(String title, boolean selected, MyListItemStyles styles, int flags) {
        this.title = title;
        this.selected = selected;
        this.styles = styles;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).intValue();
        Composer composer = (Composer) p0;
        // Bit 0 of a Compose changed mask forces recomposition, so ORing 1 into the captured flags
        // stops the restarted call from being skipped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        MyListItemKt.SynopsesExpandable(this.title, this.selected, this.styles, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
