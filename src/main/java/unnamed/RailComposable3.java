/*
 * Restart lambda that re-runs the rail Title composable with the stored modifier and rail, passing
 * the stored changed flags with bit 0 set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.model.mylist.MyListItem;
import com.valbelio.itvplayer.tilefactory.SectionType;
import com.valbelio.itvplayer.tilefactory.row.RailKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RailComposable3 implements Function2 {
    public final Modifier modifier;
    public final SectionType.Rail rail;
    public final int changedFlags;

    public RailComposable3(Modifier modifier, SectionType.Rail rail, int i) {
        this.modifier = modifier;
        this.rail = rail;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        MyListItem myListItem = RailKt.myListItem;
        // For stored flags of 4, for example, the value passed to updateChangedFlags is 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RailKt.Title(this.modifier, this.rail, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
