/*
 * Restart lambda for the MyListItem composable. It holds the list item, logged-in UI state, window
 * info and impression state, plus the click, long-click, impression and remove callbacks. Whenever
 * Compose re-invokes it with a Composer, it replays the composable with those values. It carries a
 * single flag word, matching the one changed-flags argument that MyListItem takes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.model.mylist.MyListItem;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.tracking.ImpressionState;
import com.valbelio.itvplayer.feature.myitvx.MyItvxUiState;
import com.valbelio.itvplayer.feature.myitvx.mylist.MyListItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyListItemContent implements Function2 {
    public final MyListItem item;
    public final MyItvxUiState.LoggedIn loggedIn;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final WindowInfo windowInfo;
    public final ImpressionState impressionState;
    public final Function1 onImpression;
    public final Function1 onRemove;
    /**
     * Packed per-parameter change flags from the original call. Invoke sets bit 0 before passing
     * them through updateChangedFlags, so stored 0x30 becomes 0x31 first.
     */
    public final int changedFlags;

    public MyListItemContent(MyListItem item, MyItvxUiState.LoggedIn loggedIn, Function1 onItemClick, Function1 onItemLongClick, WindowInfo windowInfo, ImpressionState impressionState, Function1 onImpression, Function1 onRemove, int changedFlags) {
        this.item = item;
        this.loggedIn = loggedIn;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.windowInfo = windowInfo;
        this.impressionState = impressionState;
        this.onImpression = onImpression;
        this.onRemove = onRemove;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        // A non-Composer first argument throws ClassCastException. The second argument is unboxed
        // and discarded, so a null there throws NullPointerException.
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The locals are read in MyListItem's parameter order. Change flags are positional, so
        // that order must hold in the call below.
        MyListItem item = this.item;
        MyItvxUiState.LoggedIn loggedIn = this.loggedIn;
        Function1 onItemClick = this.onItemClick;
        Function1 onItemLongClick = this.onItemLongClick;
        WindowInfo windowInfo = this.windowInfo;
        ImpressionState impressionState = this.impressionState;
        Function1 onImpression = this.onImpression;
        Function1 onRemove = this.onRemove;
        // The callbacks are forwarded untouched, and the composable decides when to fire them.
        MyListItemKt.MyListItem(item, loggedIn, onItemClick, onItemLongClick, windowInfo, impressionState, onImpression, onRemove, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
