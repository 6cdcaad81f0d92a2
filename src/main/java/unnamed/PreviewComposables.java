/*
 * A composable function that runs one of two previews, picked by a type code. Code 0 runs the
 * scroller row preview from RailKt. Any other code runs the tablet expandable channel card
 * preview. Both previews receive the stored flags with their lowest bit set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.model.mylist.MyListItem;
import com.valbelio.itvplayer.feature.live.expandableCard.TabletExpandableChannelCardContentsKt;
import com.valbelio.itvplayer.tilefactory.row.RailKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComposables implements Function2 {
    public final int type;
    public final int getter;

    /**
     * The constructor takes the flags first and the type code second, and stores them crosswise:
     * new PreviewComposables(7, 0) gives type 0 and getter 7.
     */
    public PreviewComposables(int i, int i2) {
        this.type = i2;
        this.getter = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.type) {
            case 0:
                MyListItem myListItem = RailKt.a;
                // getter holds the flags: 6 becomes 7 before it goes through updateChangedFlags.
                RailKt.PreviewScrollerRow(composer, RecomposeScopeImplKt.updateChangedFlags(this.getter | 1));
                return Unit.INSTANCE;
            default:
                TabletExpandableChannelCardContentsKt.TabletExpandableChannelCardContents_Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.getter | 1));
                return Unit.INSTANCE;
        }
    }
}
