package com.valbelio.itvplayer.ui.common.playback.attempt.checks

import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

/**
 * Paid content plays only with an active subscription; without one the attempt is cancelled and
 * the subscription screen opens for that production.
 */
class PremiumCheck(
    dialogNavigator: DialogNavigator,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val navigator: Navigator,
) : PlaybackCheck(dialogNavigator) {

    override fun check(playbackAttempt: PlaybackAttempt, finish: () -> Unit) {
        val item = playbackAttempt.resumableItem
        if (item?.tier == Tier.Paid && !premiumInfoProvider.hasActiveSubscription()) {
            playbackAttempt.isValid = false
            navigator.goToSubscriptionActivity(productionId = item.productionId)
        }
        finish()
    }

    override val showLoadingSpinner: Boolean
        get() = false
}
