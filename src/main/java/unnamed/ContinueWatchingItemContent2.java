/*
 * Captures every argument of one itemImage call so Compose can run it again. invoke casts its
 * first argument to the Composer and ignores the second. It then calls
 * ContinueWatchingItemKt.itemImage with the stored box scope, item, UI state, click handler and
 * size flag.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.myitvx.MyItvxUiState;
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingItemEntity;
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContinueWatchingItemContent2 implements Function2 {
    public final BoxScope $$this$itemImage;
    /**
     * Changed-flags bit mask of the original call, reused on every re-run.
     */
    public final int $$changed;
    public final boolean $isLarge;
    public final Function1 $onItemClick;
    public final MyItvxUiState.LoggedIn $uiState;
    public final ContinueWatchingItemEntity $item;

    public ContinueWatchingItemContent2(BoxScope boxScope, ContinueWatchingItemEntity item, MyItvxUiState.LoggedIn uiState,
            Function1 onItemClick, boolean isLarge, int changed) {
        this.$$this$itemImage = boxScope;
        this.$item = item;
        this.$uiState = uiState;
        this.$onItemClick = onItemClick;
        this.$isLarge = isLarge;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Sets the lowest bit of the stored mask before normalising it with updateChangedFlags;
        // for example, a stored 6 becomes 7 before the call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ContinueWatchingItemKt.itemImage(this.$$this$itemImage, this.$item, this.$uiState, this.$onItemClick, this.$isLarge,
                $composer, updateChangedFlags);
        // Returns Unit to satisfy the Function2 contract of a composable lambda.
        return Unit.INSTANCE;
    }
}
