package com.valbelio.itvplayer.core.domain.repositories

/** The current generation's name for the subscription store enum of the repositories package. */
typealias SubscriptionSource = com.valbelio.itvplayer.repositories.SubscriptionSource
