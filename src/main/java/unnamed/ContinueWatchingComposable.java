/*
 * Stores the arguments of one ContinueWatchingItemKt.ContinueWatchingItem call so that the call
 * can be made again. invoke takes a Composer and an int and ignores the int. It then calls
 * ContinueWatchingItem with every stored value, passing the changed flags through
 * RecomposeScopeImplKt.updateChangedFlags with bit 0 set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.tracking.ImpressionState;
import com.valbelio.itvplayer.feature.myitvx.MyItvxUiState;
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingItemEntity;
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContinueWatchingComposable implements Function2 {
    /**
     * Change flags from the first call, reused unchanged apart from bit 0; for example a stored 6
     * is passed as updateChangedFlags(7).
     */
    public final int changed;

    public final ImpressionState impressionState;

    public final Function1 onItemAction;

    public final MyItvxUiState.LoggedIn uiState;

    public final ContinueWatchingItemEntity item;

    public final Function0 onDismiss;

    public final Function1 onRemoveAction;

    public final WindowInfo windowInfo;

    public final Function1 onImpression;

    public final Function1 onInfoAction;

    /**
     * The actions arrive in the order item, info, remove, with onDismiss and then onImpression
     * last. The four Function1 arguments share one type, so a swap here still compiles but wires
     * the wrong callback.
     */
    public ContinueWatchingComposable(ContinueWatchingItemEntity continueWatchingItemEntity, MyItvxUiState.LoggedIn loggedIn, Function1 function1, Function1 function12, Function1 function13, WindowInfo windowInfo, ImpressionState impressionState, Function0 function0, Function1 function14, int i) {
        this.item = continueWatchingItemEntity;
        this.uiState = loggedIn;
        this.onItemAction = function1;
        this.onInfoAction = function12;
        this.onRemoveAction = function13;
        this.windowInfo = windowInfo;
        this.impressionState = impressionState;
        this.onDismiss = function0;
        this.onImpression = function14;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the changed flags is the one Compose reads as a forced call, which is why every
        // replay sets it.
        ContinueWatchingItemKt.ContinueWatchingItem(this.item, this.uiState, this.onItemAction, this.onInfoAction, this.onRemoveAction, this.windowInfo, this.impressionState, this.onDismiss, this.onImpression, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
