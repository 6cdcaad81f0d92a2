package com.valbelio.itvplayer.core.model.subscription

/** The same type as the middle generation's. */
typealias UpgradeSubscriptionStatus = com.valbelio.itvplayer.entities.subscription.UpgradeSubscriptionStatus
