/*
 * Defines the cancel-subscription route, whose one path segment carries a SubscriptionSource, and
 * builds concrete routes that match it.
 */
package com.valbelio.itvplayer.subscription.cancel

import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation

object CancelSubscriptionDestination : ITVXNavigation {

    const val SUBSCRIPTION_SOURCE_ARG = "subscriptionSource"

    override val route: String = "cancel_subscription_route/{$SUBSCRIPTION_SOURCE_ARG}"

    override val destination: String = "cancel_subscription_destination"

    fun createNavigationRoute(subscriptionSource: SubscriptionSource): String {
        // The source is inserted through its toString and must match what the route argument's
        // parser accepts.
        return "cancel_subscription_route/$subscriptionSource"
    }
}
