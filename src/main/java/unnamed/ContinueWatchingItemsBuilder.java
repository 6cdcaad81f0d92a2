/*
 * Fills a Compose lazy list with one row for each element of a captured items list. When invoked
 * on a LazyListScope, it registers an item count, a content-type lambda and a composable
 * item-content lambda. The item-content lambda gets the list together with the captured view
 * models, logged-in UI state, window info, impression state and action callback, so every row is
 * drawn from the same shared state.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.tracking.ImpressionState;
import com.valbelio.itvplayer.feature.myitvx.MyItvxUiState;
import com.valbelio.itvplayer.feature.myitvx.MyItvxViewModel;
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingPageKt$ShowContinueWatchingItems$lambda$17$lambda$16$$inlined$itemsIndexed$default$2;
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingPageKt$ShowContinueWatchingItems$lambda$17$lambda$16$$inlined$itemsIndexed$default$3;
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ContinueWatchingItemsBuilder implements Function1<LazyListScope, Unit> {
    /**
     * All fields are captured when the builder is created and are never reassigned, so repeated
     * invocations build rows from the same state.
     */
    public final Function0 $onAction;
    public final ImpressionState $impressionState;
    public final List $items;
    public final MyItvxViewModel $myItvxViewModel;
    public final MyItvxUiState.LoggedIn $uiState;
    public final ContinueWatchingViewModel $viewModel;
    public final WindowInfo $windowInfo;

    public ContinueWatchingItemsBuilder(List list, ContinueWatchingViewModel continueWatchingViewModel, MyItvxUiState.LoggedIn loggedIn, WindowInfo windowInfo, ImpressionState impressionState, Function0 function0, MyItvxViewModel myItvxViewModel) {
        this.$items = list;
        this.$viewModel = continueWatchingViewModel;
        this.$uiState = loggedIn;
        this.$windowInfo = windowInfo;
        this.$impressionState = impressionState;
        this.$onAction = function0;
        this.$myItvxViewModel = myItvxViewModel;
    }

    @Override
    public final Unit invoke(LazyListScope lazyListScope) {
        List list = this.$items;
        // The size is read once here, so items added to the list later do not change how many rows
        // this call registers. A null key makes Compose identify rows by position. Both lambdas
        // receive the same list, so index n gets the content type and the content of element n.
        lazyListScope.items(list.size(), null,
                new ContinueWatchingPageKt$ShowContinueWatchingItems$lambda$17$lambda$16$$inlined$itemsIndexed$default$2(list),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true,
                        new ContinueWatchingPageKt$ShowContinueWatchingItems$lambda$17$lambda$16$$inlined$itemsIndexed$default$3(list,
                                this.$viewModel, this.$uiState, this.$windowInfo, this.$impressionState, this.$onAction, this.$myItvxViewModel)));
        return Unit.INSTANCE;
    }
}
