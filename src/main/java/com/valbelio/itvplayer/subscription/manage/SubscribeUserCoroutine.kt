/*
 * Completes a purchase by saving restore information and calling the upgrade use case, then
 * reports the outcome as exactly one event. A missing token or product id, a failed call, or any
 * status other than Success ends in an Error event.
 */
package com.valbelio.itvplayer.subscription.manage

import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.model.subscription.SubscriptionResponse
import com.valbelio.itvplayer.core.model.subscription.SubscriptionResponseStatus
import com.valbelio.itvplayer.core.model.subscription.UpgradeSubscriptionBody
import com.valbelio.itvplayer.entities.subscription.UpgradeSubscriptionStatus
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionViewModel.ManageSubscriptionEvents

internal suspend fun ManageSubscriptionViewModel.SubscribeUserCoroutine(
    purchaseToken: String?,
    productId: String?,
    basePlanId: String?,
    offerId: String?,
) {
    // Both values are needed by the calls below, while basePlanId and offerId may be null.
    if (purchaseToken == null || productId == null) {
        addEvent(ManageSubscriptionEvents.Error())
        return
    }
    // This runs before the upgrade call, so the info is saved even when the upgrade later fails.
    saveRestoreSubscriptionInfoUseCase(offerId = offerId, basePlanId = basePlanId.orEmpty(), productId = productId)

    val status = upgradeSubscriptionUseCase(
        UpgradeSubscriptionBody(
            purchaseToken = purchaseToken,
            basePlanId = basePlanId.orEmpty(),
        )
    ).onFailure {
        // A failure is logged and then turned into null by getOrNull, which leads to the Error
        // branch below.
        DebugLog.e("ManageSubscriptionViewModel", "subscribeUserUserUseCase error ${it.message}")
    }.getOrNull()

    if (status == UpgradeSubscriptionStatus.Success) {
        addEvent(ManageSubscriptionEvents.UpgradeSuccessful())
    } else {
        addEvent(ManageSubscriptionEvents.Error())
    }
}
