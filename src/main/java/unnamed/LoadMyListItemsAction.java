/*
 * Zero-argument action that asks the list view model to load its items for the captured logged-in
 * UI state. It returns Unit to fit Function0.
 */
package unnamed;

import com.valbelio.itvplayer.feature.myitvx.MyItvxUiState;
import com.valbelio.itvplayer.feature.myitvx.mylist.MyListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadMyListItemsAction implements Function0 {
    public final MyListViewModel viewModel;
    public final MyItvxUiState.LoggedIn loggedIn;

    public LoadMyListItemsAction(MyListViewModel viewModel, MyItvxUiState.LoggedIn loggedIn) {
        this.viewModel = viewModel;
        this.loggedIn = loggedIn;
    }

    @Override
    public final Object invoke() {
        // Uses the state object captured at construction, so this action never sees later state
        // changes.
        viewModel.loadMyListItems(loggedIn);
        return Unit.INSTANCE;
    }
}
