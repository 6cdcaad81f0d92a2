/*
 * Asks the upgrade plan use case whether an upgrade applies. On success it stores the returned
 * plan details in currentPlan and switches the screen to MonthlyToAnnual with the returned legal
 * copy. Otherwise it shows the general upsell page and remaps its containers into rails.
 */
package com.valbelio.itvplayer.subscription.manage

import androidx.lifecycle.viewModelScope

import com.valbelio.itvplayer.core.model.subscription.plans.DynamicCopy
import com.valbelio.itvplayer.core.model.subscription.plans.UpgradePlanInfo
import com.valbelio.itvplayer.core.model.subscription.plans.UpgradePlanUseCaseStatus

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun ManageSubscriptionViewModel.UpgradePlanCoroutine() {
    when (val status = upgradePlanUseCase()) {
        is UpgradePlanUseCaseStatus.Success -> {
            currentPlan = UpgradePlanInfo(
                oldPurchaseToken = status.upgradePlanInfo.oldPurchaseToken,
                productId = status.upgradePlanInfo.productId,
                basePlanId = status.upgradePlanInfo.basePlanId,
                offerId = status.upgradePlanInfo.offerId,
                offerToken = status.upgradePlanInfo.offerToken,
            )

            updateScreenType(
                ScreenType.MonthlyToAnnual,
                status.legalCopy
            )
        }

        else -> {
            // The config copy is wrapped and passed non-null, so the backupLegalCopy fallback in
            // RailMappingCoroutine is not reached from here.
            val backupCopy = subscriptionUpsellConfig.legalCopy
            val copy = DynamicCopy(backupCopy)
            // launchIn returns at once, so this function ends before any rails arrive. Collection
            // lasts as long as viewModelScope and rebuilds uiState on each emission.
            getUpsellPageUseCase().onEach { containers ->
                RailMappingCoroutine(
                    ScreenType.General,
                    copy,
                    containers,
                )
            }.launchIn(viewModelScope)
        }
    }
}
