/*
 * Acts as the restart function for the composable that shows the list items. When Compose
 * recomposes that scope, it calls invoke with a Composer. That call re-runs ShowMyListItems with
 * the captured items, logged-in state, both view models and impression state, so the values
 * captured at construction are the ones redrawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.tracking.ImpressionState;
import com.valbelio.itvplayer.feature.myitvx.MyItvxUiState;
import com.valbelio.itvplayer.feature.myitvx.MyItvxViewModel;
import com.valbelio.itvplayer.feature.myitvx.mylist.MyListPageKt;
import com.valbelio.itvplayer.feature.myitvx.mylist.MyListViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MyListItemsComposable implements Function2 {
    public final List items;
    public final MyItvxUiState.LoggedIn loggedIn;
    public final MyListViewModel listViewModel;
    public final MyItvxViewModel viewModel;
    public final ImpressionState impressionState;
    /**
     * Changed-flag bits captured from the first call and reused on every recomposition.
     */
    public final int changedFlags;

    public MyListItemsComposable(List items, MyItvxUiState.LoggedIn loggedIn, MyListViewModel listViewModel, MyItvxViewModel viewModel, ImpressionState impressionState, int changedFlags) {
        this.items = items;
        this.loggedIn = loggedIn;
        this.listViewModel = listViewModel;
        this.viewModel = viewModel;
        this.impressionState = impressionState;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object arg2) {
        Composer composer = (Composer) composerObj;
        ((Integer) arg2).intValue();
        // OR-ing 1 sets the force bit so the composable re-executes instead of skipping, and
        // updateChangedFlags adjusts the remaining bits for a restart.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MyListPageKt.ShowMyListItems(this.items, this.loggedIn, this.listViewModel, this.viewModel, this.impressionState, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
