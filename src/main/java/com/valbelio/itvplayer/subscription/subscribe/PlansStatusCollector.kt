/*
 * Turns each emitted list of containers into subscription screen state. The plan details from the
 * captured success status are copied into the view model's current UI state, along with freshly
 * built rails. The screen open is then tracked with the trial flag, which is worked out before the
 * state update.
 */
package com.valbelio.itvplayer.subscription.subscribe

import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.core.model.subscription.plans.TokenizedPlansStatus
import com.valbelio.itvplayer.tilefactory.RailType
import kotlinx.coroutines.flow.FlowCollector

class PlansStatusCollector(
    private val viewModel: SubscriptionViewModel,
    private val plansStatus: TokenizedPlansStatus.Success
) : FlowCollector<List<TargetedContainer>> {
    override suspend fun emit(value: List<TargetedContainer>) {
        with(plansStatus) {
            val isUserEligibleForFreeTrial = viewModel.checkForTrial(subscriptionType = subscriptionType)
            // Each emission replaces the rails wholesale. Containers whose conversion returns null
            // are dropped by mapNotNull, so an empty list yields no rails.
            viewModel.updateUiState(
                uiState = viewModel.uiState.copy(
                    monthlySubscription = monthlySubscription,
                    annualSubscription = annualSubscription,
                    subscriptionType = subscriptionType,
                    rails = value.mapNotNull { container ->
                        viewModel.railCreator.convertToRail(
                            container,
                            RailType.mapToRailType(container.displayType),
                        )
                    },
                    dynamicCopy = dynamicCopy

                )
            )
            viewModel.trackSuccessfulScreenOpen(hasTrial = isUserEligibleForFreeTrial)
        }
    }
}
