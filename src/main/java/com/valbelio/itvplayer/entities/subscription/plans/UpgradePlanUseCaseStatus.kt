/*
 * Flattens the use case result so callers match failures as direct objects.
 */
package com.valbelio.itvplayer.entities.subscription.plans

sealed class UpgradePlanUseCaseStatus {
    /**
     * Success carries exactly one UpgradePlanInfo, not the plan list that
     * UpgradePlanStatus.Success holds.
     */
    data class Success(val upgradePlanInfo: UpgradePlanInfo) : UpgradePlanUseCaseStatus()
    object NoActiveSubscription : UpgradePlanUseCaseStatus()
    object NotEligibleForUpdate : UpgradePlanUseCaseStatus()
    object AuthenticationError : UpgradePlanUseCaseStatus()
    object GeneralError : UpgradePlanUseCaseStatus()
}
