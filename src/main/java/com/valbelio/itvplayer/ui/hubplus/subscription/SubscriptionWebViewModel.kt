/*
 * Gives MotherWebViewModel the subscription page address as a Single. The address is either the
 * configured HubPlus URL as it is, or, when the stored cookie-journey flag is on, that URL with a
 * temporary token obtained for the user's refresh token.
 */
package com.valbelio.itvplayer.ui.hubplus.subscription

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.common.mothers.MotherWebViewModel
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.session.UserSession

import io.reactivex.Single

class SubscriptionWebViewModel(
        val navigator: Navigator,
        val dialogNavigator: DialogNavigator,
        private val persistentStorageReader: PersistentStorageReader,
        private val userSession: UserSession,
        private val userRepository: UserRepository,
        private val applicationProperties: ApplicationProperties
) : MotherWebViewModel(navigator, userSession, dialogNavigator) {

    override fun fetchUrl(): Single<String> {
        return when {
            persistentStorageReader.isSubscriptionCookieJourneyEnabled() -> {
                // The !! throws before any Single is returned if there is no user or no refresh
                // token; otherwise a base B and token T yield B?token=T&platform=android.
                userSession.getTempRefreshToken(
                        userRepository.getUser()?.refreshToken!!
                ).map {
                    "${applicationProperties.hubPlusSubscriptionUrl}?token=" +
                            "${it.token}&platform=android"
                }
            }
            else -> {
                // The flag is read again on each call, so the branch taken can differ between
                // calls.
                Single.just(applicationProperties.hubPlusSubscriptionUrl)
            }
        }
    }

}
