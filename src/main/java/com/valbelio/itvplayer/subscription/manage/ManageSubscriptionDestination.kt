/*
 * Defines where the manage-subscription screen lives in navigation. It holds a route pattern with
 * three placeholders, which the graph registers, and a builder that fills those placeholders in
 * the same order.
 */
package com.valbelio.itvplayer.subscription.manage

import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation

object ManageSubscriptionDestination : ITVXNavigation {
    const val SUBSCRIPTION_TYPE_ARG: String = "subscriptionType"
    const val UPGRADE_AVAILABLE_ARG: String = "upgradeAvailable"
    const val SUBSCRIPTION_SOURCE_ARG: String = "subscriptionSource"

    /**
     * Placeholder order is period, upgrade flag, source; createNavigationRoute must produce its
     * segments in this same order.
     */
    override val route: String =
        "manage_subscription_route/{$SUBSCRIPTION_TYPE_ARG}/{$UPGRADE_AVAILABLE_ARG}/{$SUBSCRIPTION_SOURCE_ARG}"

    override val destination: String = "manage_subscription_destination"

    /**
     * Each segment is the value's string form, so the Boolean becomes true or false, which
     * NavType.BoolType parses back.
     */
    fun createNavigationRoute(
        subscriptionPeriod: SubscriptionPeriod,
        subscriptionSource: SubscriptionSource,
        upgradeAvailable: Boolean,
    ) =
        "manage_subscription_route/$subscriptionPeriod/$upgradeAvailable/$subscriptionSource"
}
