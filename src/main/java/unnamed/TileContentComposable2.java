/*
 * Keeps the arguments of one GenreMetaData call so that Compose can repeat it. Each invoke takes a
 * Composer and an int and calls GenreMetaData with the saved item, label, window info, dimensions
 * and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.newandnext.ui.dimension.NewAndNextDimensions;
import com.valbelio.itvplayer.feature.newandnext.ui.tile.content.TileContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TileContentComposable2 implements Function2 {
    public final PreTxItem preTxItem;
    public final String label;
    public final WindowInfo windowInfo;
    public final NewAndNextDimensions dimensions;
    public final Modifier modifier;
    public final int changed;

    public TileContentComposable2(PreTxItem preTxItem, String label, WindowInfo windowInfo, NewAndNextDimensions dimensions, Modifier modifier, int changed) {
        this.preTxItem = preTxItem;
        this.label = label;
        this.windowInfo = windowInfo;
        this.dimensions = dimensions;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // There is no defaults mask here; only the change flags, with the low bit set, are
        // adjusted and passed.
        TileContentKt.GenreMetaData(this.preTxItem, this.label, this.windowInfo, this.dimensions, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
