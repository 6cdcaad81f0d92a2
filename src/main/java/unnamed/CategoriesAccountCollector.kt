/*
 * Copies account status into viewModel.accountStatus. The status comes from the account manager's
 * account flow, or from the user status provider through toAccountStatus when useAccountManager is
 * false. onStatusChanged receives the previous and the new status before each write.
 */
package unnamed

import com.valbelio.itvplayer.core.model.account.Status
import com.valbelio.itvplayer.feature.categories.CategoriesViewModel

import kotlinx.coroutines.flow.collectLatest

class CategoriesAccountCollector(
    private val onStatusChanged: (Status?, Status?) -> Unit,
    private val viewModel: CategoriesViewModel,
) {
    suspend fun collect() {
        if (viewModel.useAccountManager) {
            viewModel.accountManager.account.collectLatest { account ->
                onStatusChanged(viewModel.accountStatus.value, account.status)
                viewModel.accountStatus.value = account.status
            }
        } else {
            viewModel.userStatusProvider.userStatus.collectLatest { status ->
                onStatusChanged(viewModel.accountStatus.value, viewModel.toAccountStatus(status))
                viewModel.accountStatus.value = viewModel.toAccountStatus(status)
            }
        }
    }
}
