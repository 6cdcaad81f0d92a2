/*
 * Builds the Hub+ screen state from the user and values read from persistent storage. The
 * subscription state comes from sign-in, payment and trial history, and the messages and EU flag
 * are read straight from storage.
 */
package com.valbelio.itvplayer.ui.hubplus.upsell

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.user.User

data class HubPlusViewState(
    val subscription: HubPlusSubscription,
    val upSellTrialMessage: String,
    val homepageMessage: String,
    val isEuPlaybackEnabled: Boolean
) {
    companion object {
        fun forUser(
            user: User?,
            persistentStorageReader: PersistentStorageReader
        ): HubPlusViewState {
            val isTrialEnabled = persistentStorageReader.isFreeTrialEnabled
            val subscription =
                when {
                    user == null -> getStateForUnsubscribed(isTrialEnabled)
                    user.hasPaidSubscription -> HubPlusSubscription.SUBSCRIBED
                    else -> {
                        // A user who has already used the trial gets NONE even when trials are
                        // enabled; for example, used true and enabled true gives NONE.
                        val trialAvailable =
                            !user.hasUsedFreeHubPlusTrial && isTrialEnabled
                        getStateForUnsubscribed(trialAvailable)
                    }
                }
            return HubPlusViewState(
                subscription = subscription,
                upSellTrialMessage = persistentStorageReader.getHubPlusTrialUpSellMessage(),
                homepageMessage = getHomepageBannerMessage(isTrialEnabled, persistentStorageReader),
                isEuPlaybackEnabled = persistentStorageReader.isEuPlaybackEnabled
            )
        }
    }
}
