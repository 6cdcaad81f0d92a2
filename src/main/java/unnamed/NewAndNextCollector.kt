/*
 * Mirrors user status into userStatus from one of two sources chosen by the flag, then calls
 * onUpstreamUpdated. It suspends for as long as that flow is collected.
 */
package unnamed

import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun NewAndNextViewModel.collectNewAndNextUntilCurrentItemChanges(
    onUpstreamUpdated: () -> Unit,
) = when (isAccountManagerFlagEnabled) {
    false -> {
        observeUserStatusUseCase.userStatus
            .collectLatest { newStatus ->
                userStatus.value = newStatus
                onUpstreamUpdated()
            }
    }
    true -> {
        // The account is converted through toUserStatus, so both branches store the same type.
        accountManager.account
            .collectLatest { account ->
                userStatus.value = account.toUserStatus()
                onUpstreamUpdated()
            }
    }
}
