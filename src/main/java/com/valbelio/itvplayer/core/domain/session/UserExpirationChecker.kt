package com.valbelio.itvplayer.core.domain.session

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.web.AccessToken

open class UserExpirationChecker(private val timeUtils: TimeUtils) {

    /**
     * Checks if the user needs to be refreshed.
     *
     * @param token the user's access token
     * @return true if the session should be refreshed
     */
    open fun isExpired(token: AccessToken): Boolean {
        // Subtracting 5 minutes to give us time to refresh the token
        val expiredAt = token.validToTimestamp * 1000 - 300 * 1000
        val refresh = timeUtils.now() > expiredAt
        return refresh
    }
}
