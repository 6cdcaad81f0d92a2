/*
 * Models upgrade-plan outcomes as a sealed hierarchy, so a `when` over them can be exhaustive.
 */
package com.valbelio.itvplayer.core.model.subscription.plans

sealed class UpgradePlanUseCaseStatus {
    data class Success(
        val upgradePlanInfo: UpgradePlanInfo,
        val legalCopy: DynamicCopy,
    ) : UpgradePlanUseCaseStatus()
    /**
     * Failure cases carry no data, so each is a singleton.
     */
    data object AuthenticationError : UpgradePlanUseCaseStatus()
    data object GeneralError : UpgradePlanUseCaseStatus()
    data object NoActiveSubscription : UpgradePlanUseCaseStatus()
    data object NotEligibleForUpdate : UpgradePlanUseCaseStatus()
}
