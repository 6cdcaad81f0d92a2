/*
 * Shows the screen the current account's active profile, then clears that profile in
 * accountManager. It then follows every account update. LoggedIn updates fill uiState with the
 * main and child profiles, and may select the main profile automatically. LoggedOut sends the user
 * back to the main activity, and Loading is only logged. Auto-selection sets shouldContinue to
 * false to stop following updates.
 */
package com.valbelio.itvplayer.ui.profile.whoiswatching

import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.model.account.Account
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.takeWhile

/**
 * Observes the account changes and updates the UI automatically.
 */
@Suppress("LongMethod")
internal suspend fun WhoIsWatchingViewModel.observeAccount() {
    // The safe cast gives null for Loading or LoggedOut, which also clears activeProfile in
    // uiState.
    var loggedInAccount = accountManager.account.value as? Account.LoggedIn
    uiState = uiState.copy(
        activeProfile = loggedInAccount?.activeProfile
    )
    // uiState has already copied the active profile, so the screen keeps showing it after the
    // reset.
    if (loggedInAccount?.activeProfile != null) {
        accountManager.resetActiveProfile()
    }

    var shouldContinue = true

    // takeWhile checks shouldContinue only when the next account arrives, so clearing it ends
    // collection at that emission, not at once. collectLatest cancels a block still running when a
    // newer account comes in.
    accountManager.account.takeWhile { shouldContinue }.collectLatest { account ->
        when (account) {
            is Account.Loading ->
                DebugLog.e("WhoIsWatchingViewModel", "error account has incorrect status: ${account.status}")
            is Account.LoggedOut -> {
                DebugLog.e("WhoIsWatchingViewModel", "error account has incorrect status: ${account.status}")
                navigateToMainActivity(false)
            }
            is Account.LoggedIn -> {
                if (isKidsProfile && !account.mainProfile.isPinProtected) {
                    // The main profile uses a hard cast that throws for any other type, while the
                    // child profile uses a safe cast that yields null.
                    uiState = uiState.copy(
                        mainProfile = account.mainProfile as MainProfile,
                        kidsProfile = account.childProfile as? ChildProfile,
                        isSkipProfileSelectionEnabled = true
                    )
                    selectAndNavigateToActivity(account.mainProfile.id, false, null)
                    // stop collecting account updates once navigation has started
                    shouldContinue = false
                } else {
                    uiState = uiState.copy(
                        mainProfile = account.mainProfile as MainProfile,
                        kidsProfile = account.childProfile as? ChildProfile,
                        isSkipProfileSelectionEnabled = false
                    )
                }
            }
        }
    }
}
