/*
 * Wraps one UpgradePlanStatus in a response object.
 */
package com.valbelio.itvplayer.core.model.subscription.plans

data class UpgradePlanResponse(
    val upgradePlanStatus: UpgradePlanStatus,
)
