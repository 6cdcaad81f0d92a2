/*
 * Manages the signed-in user's session: login and registration in both Rx-callback and
 * suspend/Result styles, logout, revalidation of the stored user, and password checks. Every path
 * that changes the session goes through updateUser. updateUser stores the user in userRepository,
 * refreshes sponsorship and notification opt-in, then syncs profiles (or clears them when the user
 * is null). The callback variant does the profile work in a job launched on appScope, and each new
 * call cancels the previous job. Shared state is the user held by userRepository, the
 * email-verification prompt flag, and that single job reference.
 */
package com.valbelio.itvplayer.session

import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.user.User
import com.valbelio.itvplayer.entities.web.RefreshToken
import com.valbelio.itvplayer.error.PasswordInvalidException
import com.valbelio.itvplayer.features.history.HistoryStore
import com.valbelio.itvplayer.features.pushnotifications.NotificationOptInManager
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.infrastructure.streams.Irrelevant
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.registration.RegistrationData
import com.valbelio.itvplayer.repositories.ProfilesRepository
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.services.AuthenticationResponse
import com.valbelio.itvplayer.services.AuthenticationService
import com.valbelio.itvplayer.services.RegistrationRequest
import com.valbelio.itvplayer.services.RegistrationResponse
import com.valbelio.itvplayer.services.RegistrationService
import com.valbelio.itvplayer.services.ServicesResponse
import com.valbelio.itvplayer.services.TempRefreshTokenResponse
import com.valbelio.itvplayer.utils.safeApiCall
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitSingleOrNull

@Singleton
class UserSessionImpl(
    private val authenticationService: AuthenticationService,
    private val registrationService: RegistrationService,
    private val registrationDataMapper: RegistrationDataMapper,
    private val logger: Logger,
    private val userValidator: UserValidator,
    private val userRepository: UserRepository,
    private val historyStore: HistoryStore,
    private val sponsorshipUpdater: SponsorshipUpdater,
    private val notificationOptInManager: NotificationOptInManager,
    private val schedulersApplier: SchedulersApplier,
    private val persistentStorageReader: PersistentStorageReader,
    private val profilesRepository: ProfilesRepository,
    private val appScope: CoroutineScope,
    private val dispatcher: CoroutinesDispatcherProvider,
) : UserSession {

    /**
     * Any service error becomes TempRefreshTokenResponse(false), so subscribers only ever receive
     * a success value.
     */
    override fun getTempRefreshToken(refreshToken: RefreshToken): Single<TempRefreshTokenResponse> {
        return authenticationService.getTempRefreshToken(refreshToken)
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .onErrorReturn { TempRefreshTokenResponse(false) }
    }

    /**
     * Both login variants reset this to false on success; nothing else in this class writes it.
     */
    override var shouldPromptUserForEmailVerificationThisSession: Boolean = false

    override fun isEmailVerificationForceRefreshTokenDisabled(): Boolean {
        return persistentStorageReader.isEmailVerificationForceRefreshTokenDisabled()
    }

    /**
     * Only checks that a user is stored, not that it is still valid; use isUserStillValid or
     * reValidateUser for that.
     */
    override fun isLoggedIn(): Boolean = userRepository.getUser() != null

    /**
     * Emits true without a network call when no validation is needed. A validation error also
     * emits true, so a failed check keeps the session. Only an empty result from validate emits
     * false and clears the user.
     */
    override fun isUserStillValid(): Single<Boolean> {
        return Single.create { emitter ->
            val user = userRepository.getUser()

            if (user == null) {
                emitter.onSuccess(false)
            } else if (shouldValidateUser(user)) {
                // setDisposable ties the inner validate subscription to this Single, so disposing
                // the outer subscription also cancels validation.
                emitter.setDisposable(userValidator
                    .validate(user)
                    .compose(schedulersApplier.applyIoToMainOnMaybe())
                    .subscribe(
                        { refreshedUser: User ->
                            onUserValid(refreshedUser)
                            emitter.onSuccess(true)
                        },
                        { exception ->
                            onValidationFailed(exception)
                            emitter.onSuccess(true)
                        },
                        {
                            // The subscriber gets false before the user is cleared. The clearing
                            // itself finishes later, inside the repository callback.
                            emitter.onSuccess(false)
                            onUserInvalid()
                        }
                    ))
            } else {
                emitter.onSuccess(true)
            }
        }
    }

    override fun loggedInUserId(): String? {
        return userRepository.getUser()?.id
    }

    override fun login(
        email: String,
        password: String,
        loginCallback: LoginCallback
    ): Disposable {
        // Disposing the returned Disposable calls loginCallback.dispose() through doOnDispose. On
        // success, loginCallback.success() runs only after the profile job completes without being
        // cancelled. So if another callback-style updateUser call starts first, success never
        // fires.
        return authenticationService
            .authenticate(email, password)
            .doOnDispose { loginCallback.dispose() }
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .subscribe(
                { authenticationResponse ->
                    if (authenticationResponse.status == ServicesResponse.Status.SUCCESS) {
                        updateUser(authenticationResponse.getUser()) {
                            shouldPromptUserForEmailVerificationThisSession = false
                            loginCallback.success()
                        }
                    } else {
                        loginCallback.error(authenticationResponse.failureReason)
                    }
                },
                { throwable ->
                    logger.e(TAG, throwable.message ?: "", throwable)
                    loginCallback.error(AuthenticationResponse.FailureReason.UNSPECIFIED)
                }
            )
    }

    /**
     * Failures map as follows: a safeApiCall failure passes its exception through; a null response
     * or null status gives LoginException; FAILED maps failureReason to a specific exception.
     */
    override suspend fun login(email: String, password: String): Result<Unit> {
        val result = dispatcher.io().safeApiCall {
            authenticationService.login(email, password)
        }

        if (result.isFailure) return Result.failure(result.exceptionOrNull() ?: LoginException())

        val authenticationResponse = result.getOrNull()
            ?: return Result.failure(LoginException())

        // The elvis return inside the when subject exits early on a null status, so the branches
        // only ever see a non-null enum.
        return when (authenticationResponse.status ?: return Result.failure(LoginException())) {
            ServicesResponse.Status.SUCCESS -> {
                // userRepository.updateUser runs inside safeApiCall, so a throw there becomes this
                // Result's failure. Profile sync errors are swallowed in updateProfiles and never
                // reach this Result.
                val userResult = dispatcher.io().safeApiCall {
                    updateUser(authenticationResponse.getUser())
                }

                if (userResult.isSuccess) {
                    shouldPromptUserForEmailVerificationThisSession = false
                }

                userResult
            }
            ServicesResponse.Status.FAILED -> {
                when (authenticationResponse.failureReason) {
                    AuthenticationResponse.FailureReason.UNSPECIFIED -> Result.failure(
                        UnspecifiedException()
                    )
                    AuthenticationResponse.FailureReason.INVALID_CREDENTIALS -> Result.failure(
                        LoginInvalidDetailsException()
                    )
                    AuthenticationResponse.FailureReason.ACCOUNT_LOCKOUT -> Result.failure(
                        LoginAccountLockoutException()
                    )
                }
            }
        }
    }

    /**
     * History is cleared and the callback runs only after the profile job finishes uncancelled. If
     * a later updateUser cancels it, neither happens.
     */
    override fun logout(callback: () -> Unit) {
        updateUser(null) {
            historyStore.clear()
            callback()
        }
    }

    /**
     * sponsorshipUpdater.update() runs even when nobody is logged in; in that case the result is
     * an immediate Irrelevant.
     */
    override fun refreshUser(forceRevalidation: Boolean): Single<Irrelevant> {
        val user = userRepository.getUser()
        sponsorshipUpdater.update()
        return when (user) {
            null -> Single.just(Irrelevant.INSTANCE)
            else -> refreshUser(user, forceRevalidation)
        }
    }

    /**
     * Unlike isUserStillValid, a validation error here clears the user and returns false. Work
     * runs on the IO dispatcher.
     */
    override suspend fun reValidateUser(forceRevalidation: Boolean): Boolean {
        return withContext(dispatcher.io()) {
            val user = userRepository.getUser()
            sponsorshipUpdater.update()

            when (user) {
                null -> false
                else -> {
                    try {
                        val refreshedUser = userValidator.refresh(user, forceRevalidation).awaitSingleOrNull()
                        if (refreshedUser != null) {
                            onUserValid(refreshedUser)
                            true
                        } else {
                            onUserInvalid()
                            false
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        onValidationFailed(e)
                        onUserInvalid()
                        false
                    }
                }
            }
        }
    }

    /**
     * On a SUCCESS response the user is then logged in with the same credentials. The callback
     * reports success only once that login succeeds, and any login failure becomes UNSPECIFIED.
     */
    override fun register(
        request: RegistrationRequest,
        callback: RegistrationCallback
    ): Disposable {
        return registrationService.createProfile(request)
            .doOnDispose { callback.dispose() }
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .subscribe(
                {
                    if (it.status == ServicesResponse.Status.SUCCESS) {
                        onRegistrationSuccessful(request, callback)
                    } else {
                        callback.error(it.failureReason)
                    }
                },
                { callback.error(RegistrationResponse.FailureReason.UNSPECIFIED) })
    }

    /**
     * Unlike the callback variant, this does not log the user in after registering.
     */
    override suspend fun register(data: RegistrationData): Result<Unit> {
        val request = registrationDataMapper.createRegistrationRequest(data)
        val result = dispatcher.io().safeApiCall {
            registrationService.registerUser(request)
        }

        val defaultException = RegistrationException()

        return processRegistrationResult(result, defaultException)
    }

    override suspend fun verifyPassword(userId: String, password: String): Result<Boolean> {
        val result = dispatcher.io().safeApiCall {
            authenticationService.verifyPassword(userId, password)
        }

        // A transport failure leaves the response null, so it lands in the else branch as
        // UnspecifiedException. Only INVALID_CREDENTIALS gives PasswordInvalidException.
        val authenticationResponse = result.getOrNull()
        return if (authenticationResponse?.status == ServicesResponse.Status.SUCCESS) {
            Result.success(true)
        } else when (authenticationResponse?.failureReason) {
            AuthenticationResponse.FailureReason.INVALID_CREDENTIALS -> {
                Result.failure(PasswordInvalidException())
            }
            else -> {
                Result.failure(UnspecifiedException())
            }
        }
    }

    /**
     * Both branches of the if produce a nullable Result, and any null falls back to
     * defaultException. For example, FAILED with a reason other than EMAIL_TAKEN gives null, which
     * gives defaultException. A failed Result with no exception also gives defaultException.
     */
    private fun processRegistrationResult(
        result: Result<RegistrationResponse>,
        defaultException: Exception
    ): Result<Unit> {
        return if (result.isSuccess) {
            val registrationResponse = result.getOrNull()

            when (registrationResponse?.status) {
                ServicesResponse.Status.SUCCESS -> {
                    Result.success(Unit)
                }
                ServicesResponse.Status.FAILED -> {
                    when (registrationResponse.failureReason) {
                        RegistrationResponse.FailureReason.EMAIL_TAKEN ->
                            Result.failure(EmailTakenException())
                        else -> null
                    }
                }
                else -> null
            }

        } else {
            result.exceptionOrNull()?.let { Result.failure(it) }
        } ?: Result.failure(defaultException)
    }

    /**
     * A refreshed user is stored and an empty Maybe clears the user. toSingle turns the empty case
     * into Irrelevant. doOnError only logs, so the error still reaches the subscriber.
     */
    private fun refreshUser(user: User, forceRevalidation: Boolean): Single<Irrelevant> {
        return userValidator
            .refresh(user, forceRevalidation)
            .compose(schedulersApplier.applyIoToMainOnMaybe())
            .doOnSuccess { refreshedUser -> updateUser(refreshedUser, null) }
            .doOnError { throwable -> onValidationFailed(throwable) }
            .doOnComplete { updateUser(null, null) }
            .map { Irrelevant.INSTANCE }
            .toSingle(Irrelevant.INSTANCE)
    }

    /**
     * Validates only when both conditions hold. Example: an unverified email with the
     * force-refresh flag disabled gives false, so no validation runs.
     */
    private fun shouldValidateUser(user: User): Boolean {
        return !user.hasVerifiedEmail && !isEmailVerificationForceRefreshTokenDisabled()
    }

    private fun onRegistrationSuccessful(
        request: RegistrationRequest,
        registrationCallback: RegistrationCallback
    ) {
        // Reuses the callback login, so success waits for the profile update like a normal login.
        // The adapter collapses every authentication failure reason into UNSPECIFIED.
        login(
            request.email,
            request.password,
            object : LoginCallback {
                override fun dispose() {
                    registrationCallback.dispose()
                }

                override fun error(reason: AuthenticationResponse.FailureReason) {
                    registrationCallback.error(RegistrationResponse.FailureReason.UNSPECIFIED)
                }

                override fun success() {
                    registrationCallback.success()
                }
            }
        )
    }

    private fun onUserValid(user: User) {
        updateUser(user, null)
    }

    private fun onUserInvalid() {
        updateUser(null, null)
    }

    private fun onValidationFailed(throwable: Throwable) {
        logger.e(TAG, throwable.message ?: "", throwable)
    }

    /**
     * The latest profile-update coroutine started by the callback-style updateUser. Holding it
     * lets the next call cancel an update that is still running.
     */
    private var job: Job? = null
    /**
     * Repository update first; sponsorship, opt-in and profile work run only in the repository's
     * completion callback. completeCallback is passed on and fires only when the profile job
     * finishes.
     */
    private fun updateUser(user: User?, completeCallback: (() -> Unit)? = null) {
        userRepository.updateUser(user) {
            sponsorshipUpdater.update()
            notificationOptInManager.update()
            updateProfiles(user, completeCallback)
        }
    }

    /**
     * This suspend variant runs in the caller's coroutine and does not touch job. It is neither
     * cancelled by nor cancels a job launched by the callback variant.
     */
    private suspend fun updateUser(user: User?){
        userRepository.updateUser(user)
        sponsorshipUpdater.update()
        notificationOptInManager.update()
        updateProfiles(user)
    }

    /**
     * Catches Throwable, so any failure from syncing or clearing profiles is only logged and never
     * reaches the caller.
     */
    private suspend fun updateProfiles(user: User?){
        try {
            if (user != null) {
                profilesRepository.syncApiToDatabase()
            } else {
                profilesRepository.clearProfiles()
            }
        } catch (e: Throwable) {
            DebugLog.e(TAG, "updateProfiles error ==> $e")
        }
    }

    /**
     * Update the user's profiles details, and then call completeCallback to finish log out or in processes
     * @param user the current user
     * @param completeCallback needed to complete log ins and log outs
     */
    private fun updateProfiles(user: User?, completeCallback: (() -> Unit)?) {
        // Example: logout is called while a login's profile sync is still running. The login job
        // is cancelled, its finally sees isActive false, and the login's success callback is
        // skipped. Only the logout's callback runs.
        job?.cancel()
        job = appScope.launch {
            try {
                if (user != null) {
                    profilesRepository.syncApiToDatabase()
                } else {
                    profilesRepository.clearProfiles()
                }
            } catch (e: Exception) {
                DebugLog.e(TAG, "updateProfiles error ==> $e")
            } finally {
                // The callback runs after both success and a caught exception, but not after
                // cancellation.
                if (isActive) completeCallback?.invoke()
            }
        }
    }

    companion object {
        /**
         * Log tag shared by logger and DebugLog calls in this class.
         */
        const val TAG = "UserSessionImpl"
    }
}
