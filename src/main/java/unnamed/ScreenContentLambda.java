/*
 * Recomposition callback that re-invokes one of two composables with captured arguments. Variant 0
 * calls ShowGenericErrorDialog with the window info and two callbacks, and variant 1 calls the
 * tile Description with dimensions, an item and window info. Each constructor fixes the variant
 * and the types stored in first and second, and invoke casts them back by that same variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.account.DeleteAccountScreenKt;
import com.valbelio.itvplayer.feature.newandnext.ui.dimension.NewAndNextDimensions;
import com.valbelio.itvplayer.feature.newandnext.ui.tile.content.TileContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    // 0: delete-account error dialog, 1: new-and-next tile description.
    public final int variant;
    /**
     * Holds a Function0 for variant 0 or a NewAndNextDimensions for variant 1; second likewise
     * holds a Function0 or a PreTxItem.
     */
    public final Object first;
    public final Object second;
    public final WindowInfo windowInfo;
    public final int changedFlags;

    public ScreenContentLambda(WindowInfo windowInfo, Function0 function0, Function0 function02, int i) {
        this.variant = 0;
        this.first = function0;
        this.second = function02;
        this.windowInfo = windowInfo;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Function0 function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The int Compose passes in is ignored; the flags are rebuilt from the stored
                // value with bit 0 set, through updateChangedFlags.
                DeleteAccountScreenKt.ShowGenericErrorDialog(this.windowInfo, function0, function02, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any variant other than 0 takes this path; only the second constructor sets variant
            // to 1.
            default:
                NewAndNextDimensions newAndNextDimensions = (NewAndNextDimensions) this.first;
                PreTxItem preTxItem = (PreTxItem) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                TileContentKt.Description(newAndNextDimensions, preTxItem, this.windowInfo, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public ScreenContentLambda(NewAndNextDimensions newAndNextDimensions, PreTxItem preTxItem, WindowInfo windowInfo, int i) {
        this.variant = 1;
        this.first = newAndNextDimensions;
        this.second = preTxItem;
        this.windowInfo = windowInfo;
        this.changedFlags = i;
    }
}
