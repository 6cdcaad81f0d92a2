/*
 * The screen's possible states: loading, signed out, offline, failed with a domain error, or
 * signed in with the profile, download, ad-tier and subscription details that shape what it shows.
 */
package com.valbelio.itvplayer.feature.myitvx

import com.valbelio.itvplayer.core.domain.DomainError
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus

sealed class MyItvxUiState {
    data object Loading : MyItvxUiState()
    data object NotLoggedIn : MyItvxUiState()
    data object NoConnection : MyItvxUiState()
    data class Error(val error: DomainError) : MyItvxUiState()
    data class LoggedIn(
        val isKidProfile: Boolean,
        val isDownloadDisabled: Boolean,
        val isAVODUser: Boolean,
        val subscriptionStatus: SubscriptionStatus,
    ) : MyItvxUiState()
}
