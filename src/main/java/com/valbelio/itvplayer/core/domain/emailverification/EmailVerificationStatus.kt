package com.valbelio.itvplayer.core.domain.emailverification

/** How the app asks for a verified email address, as the app configuration names it. */
enum class EmailVerificationStatus(val value: String) {
    MANDATORY("mandatory"),
    OPTIONAL("optional"),
    OFF("off");

    companion object {
        /** Used while the configuration has no value: nobody is asked to verify. */
        val default = OFF
    }
}
