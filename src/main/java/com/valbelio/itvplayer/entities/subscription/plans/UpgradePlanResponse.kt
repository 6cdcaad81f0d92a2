/*
 * Wraps a single UpgradePlanStatus as the whole result of an upgrade-plan request.
 */
package com.valbelio.itvplayer.entities.subscription.plans

data class UpgradePlanResponse(
    val upgradePlanStatus: UpgradePlanStatus
)
