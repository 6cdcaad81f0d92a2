/*
 * Builds the email verification page URL. It takes the current user's refresh token, exchanges it
 * through the session for a temporary token, and appends that token and a fixed platform parameter
 * to the configured verification URL.
 */
package com.valbelio.itvplayer.ui.emailverification

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.session.UserSession
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.common.mothers.MotherWebViewModel
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import io.reactivex.Single

class EmailVerificationWebViewModel(val navigator: Navigator,
                                    val dialogNavigator: DialogNavigator,
                                    private val userSession: UserSession,
                                    private val userRepository: UserRepository,
                                    private val applicationProperties: ApplicationProperties)
    : MotherWebViewModel(navigator, userSession, dialogNavigator) {

    /**
     * With base URL B and temporary token abc, the result is B?token=abc&platform=android. If
     * there is no user or no refresh token, the !! throws when fetchUrl is called, before any
     * Single exists, so the error does not arrive through the Single.
     */
    override fun fetchUrl(): Single<String> = userSession.getTempRefreshToken(userRepository.user
            ?.refreshToken!!).map { "${applicationProperties.emailVerificationUrl}?token=${it.token}" +
            "&platform=android" }
}
