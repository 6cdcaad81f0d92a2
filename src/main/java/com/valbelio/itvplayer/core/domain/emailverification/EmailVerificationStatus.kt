package com.valbelio.itvplayer.core.domain.emailverification

/**
 * How strongly the app asks users to verify their email address, as the app config's
 * email verification flag names it.
 */
enum class EmailVerificationStatus(val value: String) {
    MANDATORY("mandatory"),
    OPTIONAL("optional"),
    OFF("off");

    companion object {
        val default = OFF

        /** An unknown or missing flag value counts as [default]. */
        fun fromValue(value: String?): EmailVerificationStatus =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: default
    }
}
