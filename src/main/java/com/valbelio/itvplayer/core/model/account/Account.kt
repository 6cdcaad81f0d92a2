/*
 * Models the account state as a closed set: logged out, loading, or logged in. Only the logged-in
 * case carries a user and profiles, and it builds a compact toString summary of them.
 */
package com.valbelio.itvplayer.core.model.account

import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.user.User.Companion.hasActiveSubscription

sealed class Account(val status: Status) {

    open val user: User? = null

    /**
     * This is false for LoggedOut and Loading. For LoggedIn, the extension's result is compared
     * with true, so a null result also reads as false.
     */
    val hasActiveSubscription: Boolean
        get() = (this as? LoggedIn)?.user.hasActiveSubscription() == true

    data object LoggedOut : Account(Status.LOGGED_OUT)

    data object Loading : Account(Status.LOADING)

    data class LoggedIn(
        override val user: User,
        val profiles: List<Profile>,
        val activeProfile: Profile? = null,
    ) : Account(Status.LOGGED_IN) {

        /**
         * This is computed once at construction. first throws if no profile is a MainProfile, so
         * every LoggedIn needs one, which also means profiles is never empty.
         */
        val mainProfile: Profile = profiles.first { it is MainProfile }

        val childProfile: Profile? = profiles.firstOrNull { it is ChildProfile }

        val isMainProfileActive: Boolean = activeProfile is MainProfile

        val isChildProfileActive: Boolean = activeProfile is ChildProfile

        override fun toString(): String {
            val profilesString = describeProfiles(this)
            // The id is cut to the text after its last underscore, so "acc_p_42" becomes "42". An
            // id without an underscore is kept whole.
            val activeProfileString = if (activeProfile == null) {
                "activeProfile = null"
            } else {
                "activeProfileId = ${activeProfile.id.substringAfterLast(delimiter = "_")}}"
            }

            return buildString {
                append("user = {")
                append("id = ${user.id}, ")
                append("name = ${user.firstName}, ")
                append("expiry = ${user.accessToken.validToTimestamp}}, ")
                append(profilesString)
                append(activeProfileString)
            }
        }

        companion object {

            private fun describeProfiles(it: LoggedIn): String {
                return buildString {
                    append("profiles = [")
                    for (profile in it.profiles) {
                        append("{")
                        append("id = ${profile.id.substringAfterLast(delimiter = "_")}, ")
                        append("name = ${profile.nickname}, ")
                        append("pinProtected = ${profile.isPinProtected}}, ")
                    }
                }.trimEnd().dropLast(1) + "], "
            }
        }
    }
}
