/*
 * Turns each content emission into a page and publishes it as the Content UI state, together with
 * the current Kindred banner. This happens only when the account's active profile still matches
 * the manager's, and home loading is then reported as LOADED. collectLatest cancels the work for
 * an older emission once a newer one arrives.
 */
package com.valbelio.itvplayer.feature.home

import com.valbelio.itvplayer.core.model.account.Account
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus
import com.valbelio.itvplayer.core.ui.sharedeventemitter.SharedEventEmitter
import kotlinx.coroutines.flow.collectLatest

private suspend fun HomeViewModel.loadHomePageContent(
    account: Account,
    status: SubscriptionStatus
) {
    getHomePageContentUseCase.get(account, status).collectLatest { content ->
        val homePage = homePageConverter.convertToPage(content, tabbedRailGenreCollection)
        val sections = homePage.sections

        // Only update UI if content matches the active profile
        val activeProfile = (account as? Account.LoggedIn)?.activeProfile
        // A null profile on both sides, as when logged out, also counts as a match, so that
        // content still shows.
        if (itvAccountManager.activeProfile.value?.id == activeProfile?.id) {
            // This inner collection lasts until the banner flow completes, so the LOADED post
            // below waits for it.
            getKindredBanner().collectLatest { kindredBanner ->
                if (!isUserLoggedIn() || itvAccountManager.activeProfile.value != null) {
                    _uiState.value = HomeViewModel.UiState.Content(
                        homePage.heroes,
                        homePage.isWCEnabled,
                        homePage.wcHasLive,
                        sections,
                        homePage.childProfile,
                        kindredBanner
                    )
                    retainSeenTabbedRails(sections)
                }
            }
        }
        sharedEventEmitter.postHomeLoadingState(SharedEventEmitter.LoadingState.LOADED)
    }
}
