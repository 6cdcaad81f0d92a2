/*
 * An RxJava Action that, when run, sets the main view model's userStatus field back to
 * User.Status.INITIAL; it keeps no other state.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.user.User;
import com.valbelio.itvplayer.ui.main.MainViewModel;

import io.reactivex.functions.Action;

public final class StatusResetAction implements Action {
    public final MainViewModel $viewModel;

    public StatusResetAction(MainViewModel mainViewModel) {
        this.$viewModel = mainViewModel;
    }

    @Override
    public final void run() {
        this.$viewModel.userStatus = User.Status.INITIAL;
    }
}
