package com.valbelio.itvplayer.session

import com.valbelio.itvplayer.entities.user.User
import com.valbelio.itvplayer.utils.time.TimeUtils
import java.util.concurrent.TimeUnit

/**
 * Determines if a user's access token has expired.
 *
 * @param timeUtils A utility class used to determine the current time.
 * @constructor Creates a new [UserExpirationChecker].
 */
open class UserExpirationChecker(private val timeUtils: TimeUtils) {

    /**
     * Determines if a user's access token has expired and therefore no longer valid.
     *
     * @param user The user to check.
     * @return Returns true if the use's access token has expired; false otherwise.
     */
    open fun isExpired(user: User): Boolean {
        val now = timeUtils.now()
        val accessTokenValidFrom = unixTimeStampToMs(user.accessToken.validFromTimestamp)
        val accessTokenValidTo = run {
            val accessTokenValidToBasic = unixTimeStampToMs(user.accessToken.validToTimestamp)
            // The token counts as expired five minutes early. For example, validTo 1,000,000 s
            // becomes 1,000,000,000 ms, minus 300,000 ms, giving 999,700,000 ms.
            accessTokenValidToBasic - VALIDITY_WINDOW_IN_MS
        }

        // Both bounds are inclusive, so a time exactly at validFrom or at the adjusted validTo
        // still counts as valid.
        val hasNotStartedYet = now < accessTokenValidFrom
        val hasExpired = now > accessTokenValidTo

        return hasNotStartedYet || hasExpired
    }

    /** Simple conversion from a unix timestamp (in seconds) to milliseconds */
    private fun unixTimeStampToMs(unixTimestamp: Long): Long {
        // Expects seconds. A value already in milliseconds would be scaled far into the future.
        return unixTimestamp * 1000
    }

    companion object {
        /**
         * A time window (in ms) that starts shortly before the time of token expiry.
         *
         * A token within the validity window is considered expired.
         *
         * @see UserExpirationChecker.isExpired
         */
        private val VALIDITY_WINDOW_IN_MS = TimeUnit.MINUTES.toMillis(5)
    }
}
