package com.valbelio.itvplayer.core.domain.account

import com.valbelio.itvplayer.core.model.account.Account
import com.valbelio.itvplayer.core.model.account.Status
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.user.User
import kotlinx.coroutines.flow.StateFlow

interface ItvAccountManager {
    val account: StateFlow<Account>
    val status: StateFlow<Status>
    val user: StateFlow<User?>
    val profiles: StateFlow<List<Profile>?>
    val activeProfile: StateFlow<Profile?>
    fun loadAccount()
    suspend fun activateProfile(profile: Profile, pin: String?): Result<Unit>

    /**
     * Checks the account pin (kept on the main profile) with the server: fails with
     * PinInvalidException when it is refused, and when no one is logged in.
     */
    suspend fun verifyUserPin(pin: String, offlineVerificationAllowed: Boolean): Result<Unit>
    suspend fun forceRefreshProfiles(): Result<Unit>
    suspend fun refreshUserAndProfiles(forceRefresh: Boolean): Result<Unit>
    suspend fun deleteAccountAndLogout(email: String, password: String): Result<Unit>
    suspend fun isUserStillValid(): Boolean
    suspend fun login(email: String, password: String): Result<Unit>
    suspend fun logout(): Unit
    suspend fun resetActiveProfile()
    val isMainProfileActive: StateFlow<Boolean>
    val isChildProfileActive: StateFlow<Boolean>

    /** The account manager is used only in development and staging builds whose dev flag forces it on. */
    fun isAccountManagerEnabled(isDevelopmentOrStagingBuild: Boolean, isForcedEnabled: Boolean): Boolean =
        isDevelopmentOrStagingBuild && isForcedEnabled
}
