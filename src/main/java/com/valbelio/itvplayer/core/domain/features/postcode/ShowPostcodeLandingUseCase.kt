/*
 * Decides whether to show the postcode landing screen from the current user's id token, taken from
 * the account manager or the user repository depending on a dev flag.
 */
package com.valbelio.itvplayer.core.domain.features.postcode

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.web.LocalTvRegion
import javax.inject.Inject

class ShowPostcodeLandingUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val accountManager: ItvAccountManager,
    private val devFlagsProvider: DevFlagsProvider
) {

    operator fun invoke(): Boolean {
        val idToken = if (devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)) {
            accountManager.user.value?.idToken
        } else {
            userRepository.user?.idToken
        }

        // No user or no token means no landing screen.
        idToken ?: return false

        // A token without a region shows the screen.
        val localTvRegion = idToken.localTvRegion ?: return true
        val postcodeValidatedOnTimestamp = idToken.postcodeValidatedOnTimestamp

        return when (localTvRegion) {
            LocalTvRegion.InvalidLocalTvRegion,
            LocalTvRegion.UnknownLocalTvRegion -> true

            is LocalTvRegion.ValidLocalTvRegion -> {
                // A valid region still needs the landing when validation time is missing or below
                // the fixed cutoff; null gives true.
                val postcodeValidateOnTheExpiry =
                    postcodeValidatedOnTimestamp == null || postcodeValidatedOnTimestamp < 1696806000000L
                postcodeValidateOnTheExpiry
            }
        }
    }
}
