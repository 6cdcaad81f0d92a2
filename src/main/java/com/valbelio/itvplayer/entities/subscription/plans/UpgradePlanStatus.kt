/*
 * Models the outcome of fetching upgrade plans: either Success with a plan list, or one of four
 * singleton objects nested under Error.
 */
package com.valbelio.itvplayer.entities.subscription.plans

sealed class UpgradePlanStatus {
    /**
     * The list type allows zero plans.
     */
    data class Success(val upgradePlans: List<UpgradePlans>) : UpgradePlanStatus()

    sealed class Error : UpgradePlanStatus() {
        object General : UpgradePlanStatus()
        object NoActiveSubscription : UpgradePlanStatus()
        object NotEligibleForUpdate : UpgradePlanStatus()
        object AuthenticationError : UpgradePlanStatus()
    }
}
