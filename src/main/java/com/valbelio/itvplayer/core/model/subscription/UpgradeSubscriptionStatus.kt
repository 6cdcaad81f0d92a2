package com.valbelio.itvplayer.core.model.subscription

/**
 * Sealed, so a `when` over these four outcomes can be exhaustive without an else.
 */
sealed class UpgradeSubscriptionStatus {

    object Success : UpgradeSubscriptionStatus()

    object NoActiveSubscription : UpgradeSubscriptionStatus()

    object Unauthorised : UpgradeSubscriptionStatus()

    object GeneralError : UpgradeSubscriptionStatus()
}
