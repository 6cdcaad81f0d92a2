/*
 * Compose restart lambda for MobileContent. It stores every argument of one call, and when its
 * scope is recomposed it calls MobileContent again with them and the Composer it is handed. Lists
 * and callbacks are passed by reference, so a restart sees whatever those objects hold at that
 * moment.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.newandnext.PretxData;
import com.valbelio.itvplayer.feature.newandnext.ui.dimension.NewAndNextDimensions;
import com.valbelio.itvplayer.feature.newandnext.ui.tile.content.TileContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TileContentComposableLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final NewAndNextDimensions $dimensions;
    public final List $items;
    public final Function1 $onFocus;
    public final Function1 $onLongPress;
    public final Function0 $onRetry;
    public final Function1 $onSelect;
    public final Function1 $onTileClick;
    public final PretxData $pretxData;
    /**
     * Passed straight through. Nothing here checks it against the bounds of either list.
     */
    public final int $selectedIndex;
    public final List $secondaryItems;
    public final WindowInfo $windowInfo;

    /**
     * The parameter order differs from the field order: the selected index sits between the two
     * lists, and the two trailing ints are changed, then default.
     */
    public TileContentComposableLambda(PretxData pretxData, NewAndNextDimensions newAndNextDimensions, WindowInfo windowInfo, List list, int i, List list2, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function1 function14, int i2, int i3) {
        this.$pretxData = pretxData;
        this.$dimensions = newAndNextDimensions;
        this.$windowInfo = windowInfo;
        this.$items = list;
        this.$selectedIndex = i;
        this.$secondaryItems = list2;
        this.$onTileClick = function1;
        this.$onFocus = function12;
        this.$onLongPress = function13;
        this.$onRetry = function0;
        this.$onSelect = function14;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The incoming int is the caller's changed mask. It is unboxed and then dropped, because
        // the captured masks decide what MobileContent may skip.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Argument order must match the MobileContent parameters. Only $$changed gets the force
        // bit. $$default is passed as captured; updateChangedFlags readies only $$changed for
        // the new call.
        TileContentKt.MobileContent(this.$pretxData, this.$dimensions, this.$windowInfo, this.$items, this.$selectedIndex, this.$secondaryItems, this.$onTileClick, this.$onFocus, this.$onLongPress, this.$onRetry, this.$onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        // The Unit result only satisfies the Function2 signature and carries no information.
        return Unit.INSTANCE;
    }
}
