/*
 * Keeps the view model's uiState in step with the current profile, the user and the subscription
 * status by combining their three flows and writing a fresh LoggedIn state whenever a combined
 * value carries a non-null profile.
 */
package com.valbelio.itvplayer.feature.myitvx

import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal class MyItvxStateCollector(private val viewModel: MyItvxViewModel) {

    suspend fun collect() {
        // Only the profile is passed on, so the user and subscription flows serve as triggers.
        // Subscription details are read from subscriptionManager when the state is built,
        // collectLatest drops work for superseded values, and a null profile leaves uiState
        // unchanged.
        combine(
            viewModel.profileManager.currentProfile,
            viewModel.userProvider.get(),
            viewModel.subscriptionManager.subscriptionStatusFlow,
        ) { profile, _, _ -> profile }
            .collectLatest { currentProfile ->
                currentProfile?.let { profile ->
                    viewModel.uiState.value = MyItvxUiState.LoggedIn(
                        isKidProfile = profile is ChildProfile,
                        isDownloadDisabled = !viewModel.subscriptionManager.shouldUpsell &&
                            !viewModel.subscriptionManager.hasActiveSubscription(),
                        isAVODUser = !viewModel.subscriptionManager.hasActiveSubscription(),
                        subscriptionStatus = viewModel.subscriptionManager.subscriptionStatus,
                    )
                }
            }
    }
}
