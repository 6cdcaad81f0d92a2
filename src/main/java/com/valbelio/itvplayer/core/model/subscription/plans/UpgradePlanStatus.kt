/*
 * Success carries a list of UpgradePlans, while the four objects nested in the sealed Error class
 * carry no data.
 */
package com.valbelio.itvplayer.core.model.subscription.plans

sealed class UpgradePlanStatus {
    sealed class Error : UpgradePlanStatus() {
        data object NoActiveSubscription : UpgradePlanStatus()
        data object AuthenticationError : UpgradePlanStatus()
        data object NotEligibleForUpdate : UpgradePlanStatus()
        data object General : UpgradePlanStatus()
    }

    data class Success(
        val upgradePlans: List<UpgradePlans>,
    ) : UpgradePlanStatus()
}
