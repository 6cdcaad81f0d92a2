/*
 * Mirrors the account stream of AccountRepository into separate state flows: account, status,
 * user, profiles, active profile, and the main and child profile flags. It also sends account
 * actions to the repository after checking the current account. The flows keep their start values
 * (Account.Loading, Status.LOADING, null, false) until loadAccount starts collecting. Every action
 * except logout and resetActiveProfile reads account.value first, so those actions see the start
 * value until then. Collection runs in appScope on the default dispatcher, and the suspending
 * actions switch to the io dispatcher. Login and user refresh also update notification opt-in and
 * reset purchases.
 */
package com.valbelio.itvplayer.core.domain.account

import com.valbelio.itvplayer.core.domain.billing.BillingRepository
import com.valbelio.itvplayer.core.domain.error.PinInvalidException
import com.valbelio.itvplayer.core.domain.error.ProfileNotFoundException
import com.valbelio.itvplayer.core.domain.features.pushnotifications.NotificationOptInManager
import com.valbelio.itvplayer.core.domain.repositories.AccountRepository
import com.valbelio.itvplayer.core.domain.session.AccountInvalidDetailsException
import com.valbelio.itvplayer.core.domain.session.AccountLockoutException
import com.valbelio.itvplayer.core.model.account.Account
import com.valbelio.itvplayer.core.model.account.Status
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.user.User
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * As a singleton, all injectors share one set of flows, so every observer sees the same account
 * state.
 */
@Singleton
internal class ItvAccountManagerImpl @Inject constructor(
    private val repository: AccountRepository,
    private val emailAndPasswordValidator: EmailAndPasswordValidator,
    private val notificationOptInManager: NotificationOptInManager,
    private val billingRepository: BillingRepository,
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    val appScope: CoroutineScope,
) : ItvAccountManager {

    // Flows
    private var accountJob: Job? = null
    /**
     * Only loadAccount's collector writes here; account is the read-only view that the actions
     * inspect.
     */
    private val accountFlow: MutableStateFlow<Account> = MutableStateFlow(Account.Loading)
    override val account: StateFlow<Account> = accountFlow.asStateFlow()
    private val statusFlow: MutableStateFlow<Status> = MutableStateFlow(Status.LOADING)
    override val status: StateFlow<Status> = statusFlow.asStateFlow()
    private val userFlow: MutableStateFlow<User?> = MutableStateFlow(null)
    override val user: StateFlow<User?> = userFlow.asStateFlow()
    private val profilesFlow: MutableStateFlow<List<Profile>?> = MutableStateFlow(null)
    override val profiles: StateFlow<List<Profile>?> = profilesFlow.asStateFlow()
    private val activeProfileFlow: MutableStateFlow<Profile?> = MutableStateFlow(null)
    override val activeProfile: StateFlow<Profile?> = activeProfileFlow.asStateFlow()

    override fun loadAccount() {
        // Cancelling the earlier job stops a repeated call from leaving two collectors writing the
        // same flows.
        accountJob?.cancel()
        accountJob = appScope.launch(defaultDispatcher) {
            // collectLatest cancels an unfinished block when a newer account arrives, so the
            // derived flows end up matching the latest account.
            repository.account.collectLatest {
                // Emit new account
                accountFlow.emit(it)
                // Emission of rest of the elements
                statusFlow.emit(it.status)
                // Any account that is not LoggedIn clears user, profiles and active profile, and
                // sets both profile flags to false.
                if (it !is Account.LoggedIn) {
                    userFlow.emit(null)
                    profilesFlow.emit(null)
                    activeProfileFlow.emit(null)
                    // The flag flows are declared at the end of the class, but construction has
                    // finished before this block can run, so they are already initialized.
                    mainProfileActiveFlow.emit(false)
                    childProfileActiveFlow.emit(false)
                } else {
                    userFlow.emit(it.user)
                    profilesFlow.emit(it.profiles)
                    activeProfileFlow.emit(it.activeProfile)
                    mainProfileActiveFlow.emit(it.isMainProfileActive)
                    childProfileActiveFlow.emit(it.isChildProfileActive)
                }
            }
        }
    }

    override suspend fun activateProfile(profile: Profile, pin: String?): Result<Unit> =
        withContext(ioDispatcher) {
            account.value.let {
                if (it is Account.LoggedIn) {
                    // The account's own profile with the same id is used, not the passed object;
                    // if ids repeat, the first match wins.
                    val traversalProfile = it.profiles.firstOrNull { listProfile ->
                        listProfile.id == profile.id
                    }
                    // An id missing from the current list gives ProfileNotFoundException without a
                    // repository call; pin is forwarded unchanged and may be null.
                    return@let traversalProfile?.let { p ->
                        repository.activateProfile(it.user, p.id, pin)
                    }
                        ?: Result.failure(ProfileNotFoundException())
                } else {
                    // The message reads account.value again, so it may show a newer status than
                    // the one checked.
                    return@let Result.failure(
                        IllegalStateException(
                            "User is not logged in, status = ${
                                account.value.status
                            }"
                        )
                    )
                }
            }
        }

    // The manager keeps no pin on the device, so every check goes to the server.
    override suspend fun verifyUserPin(pin: String, offlineVerificationAllowed: Boolean): Result<Unit> =
        withContext(ioDispatcher) {
            // The safe cast returns early with a failure for any account that is not LoggedIn.
            val loggedIn = account.value as? Account.LoggedIn
                ?: return@withContext Result.failure(IllegalStateException("User is not logged in"))
            // The pin is always checked against the main profile, whichever profile is active.
            // mapCatching turns false into PinInvalidException, and repository failures pass
            // through.
            repository.verifyProfilePin(loggedIn.user, loggedIn.mainProfile.id, pin)
                .mapCatching { accepted -> if (!accepted) throw PinInvalidException() }
        }

    override suspend fun forceRefreshProfiles(): Result<Unit> =
        withContext(ioDispatcher) {
            account.value.let {
                if (it is Account.LoggedIn) {
                    // The repository's result is returned as is, with no opt-in or billing side
                    // effects.
                    return@let repository.forceRefreshProfiles(it.user)
                } else {
                    return@let Result.failure(
                        IllegalStateException(
                            "User is not logged in, status = ${it.status}"
                        )
                    )
                }
            }
        }

    override suspend fun refreshUserAndProfiles(forceRefresh: Boolean): Result<Unit> =
        withContext(ioDispatcher) {
            account.value.let {
                if (it is Account.LoggedIn) {
                    // The opt-in update and purchase reset run even when this result is a failure.
                    val accountResult = repository.refreshUserAndProfiles(it.user, forceRefresh)
                    notificationOptInManager.update()
                    billingRepository.resetPurchases()
                    return@let accountResult
                } else {
                    return@let Result.failure(IllegalStateException("User is not logged in, status = ${it.status}"))
                }
            }
        }

    override suspend fun deleteAccountAndLogout(email: String, password: String): Result<Unit> =
        withContext(ioDispatcher) {
            // Trimming comes before validation, so a whitespace-only email is checked as empty.
            val trimmedEmail = email.trim()
            val trimmedPassword = password.trim()
            // A failed check throws IllegalArgumentException instead of returning a failed Result,
            // so callers must catch it.
            require(
                emailAndPasswordValidator.isEmailAndPasswordValid(
                    trimmedEmail,
                    trimmedPassword
                )
            ) { "Empty email or password" }
            // This compares status, not the LoggedIn type, unlike the profile actions.
            if (account.value.status == Status.LOGGED_IN) {
                repository.deleteAccountAndLogout(trimmedEmail, trimmedPassword)
            } else {
                Result.failure(IllegalStateException("User is not logged in, status = ${account.value.status}"))
            }
        }

    /**
     * No dispatcher switch here: the repository call runs in the caller's context.
     */
    override suspend fun isUserStillValid(): Boolean {
        val value = account.value
        if (value !is Account.LoggedIn) return false

        return repository.isUserStillValid(value.user)
            .run {
                // Only invalid details or lockout end the session; any other failure, such as a
                // network error, still counts as valid.
                fold(
                    onSuccess = { true },
                    onFailure = { it !is AccountInvalidDetailsException && it !is AccountLockoutException }
                )
            }
    }

    override suspend fun login(email: String, password: String): Result<Unit> =
        withContext(ioDispatcher) {
            val trimmedEmail = email.trim()
            val trimmedPassword = password.trim()
            require(
                emailAndPasswordValidator.isEmailAndPasswordValid(
                    trimmedEmail,
                    trimmedPassword
                )
            ) { "Empty email or password" }
            // Any status other than LOGGED_OUT is rejected, so a second login while logged in
            // fails before reaching the repository.
            if (account.value.status != Status.LOGGED_OUT) {
                Result.failure(IllegalStateException("User is not logged out, status = ${account.value.status}"))
            } else {
                // The result is returned only after the opt-in update and purchase reset, whether
                // login succeeded or not.
                val accountResult = repository.login(trimmedEmail, trimmedPassword)
                notificationOptInManager.update()
                billingRepository.resetPurchases()
                return@withContext accountResult
            }
        }

    override suspend fun logout(): Unit =
        withContext(ioDispatcher) {
            repository.logout()
        }

    override suspend fun resetActiveProfile() =
        withContext(ioDispatcher) {
            repository.resetActiveProfile()
        }

    /**
     * Set only by loadAccount's collector, from LoggedIn.isMainProfileActive, and false otherwise.
     */
    private val mainProfileActiveFlow = MutableStateFlow(false)
    private val mainProfileActive: StateFlow<Boolean> = mainProfileActiveFlow.asStateFlow()
    override val isMainProfileActive: StateFlow<Boolean>
        get() = mainProfileActive
    /**
     * Set the same way, from LoggedIn.isChildProfileActive.
     */
    private val childProfileActiveFlow = MutableStateFlow(false)
    private val childProfileActive: StateFlow<Boolean> = childProfileActiveFlow.asStateFlow()
    override val isChildProfileActive: StateFlow<Boolean>
        get() = childProfileActive
}
