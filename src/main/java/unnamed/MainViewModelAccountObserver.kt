/*
 * Routes each account state to the view model and then updates the user status from it.
 */
package unnamed

import com.valbelio.itvplayer.core.model.account.Account
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.ui.main.MainViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the latest account state and updates the view model for each one.
 */
suspend fun MainViewModelAccountObserver(viewModel: MainViewModel) {
        // collectLatest cancels the handling of an account when a newer one arrives, so a
        // superseded value may skip its status update.
        viewModel.accountManager.account.collectLatest { account: Account ->
            when (account) {
                Account.Loading, Account.LoggedOut -> viewModel.handleLoadingAndLoggedOut()
                is Account.LoggedIn -> viewModel.handleLoggedIn(account)
            }
            viewModel.updateUserStatus(
                User.Status.map(account.status)
            )
        }
    }
