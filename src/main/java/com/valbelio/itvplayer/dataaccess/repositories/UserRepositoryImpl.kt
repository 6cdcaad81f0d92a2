/*
 * Keeps the signed-in user in memory and persists each change through UserPersister. Status is
 * published two ways: an Rx BehaviorSubject that starts at INITIAL and a StateFlow that starts at
 * Loading. Construction launches restore coroutines on appScope that receive this instance. The
 * callback updateUser saves or clears the user before assigning it. The suspend updateUser assigns
 * the user and its status first, then saves under a mutex.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.session.UserPersister
import com.valbelio.itvplayer.core.domain.tracking.braze.BrazeWrapper
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.user.UserStatus
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.UserRestoreCoroutine
import unnamed.UserSessionRestorer

class UserRepositoryImpl(
    internal val userPersister: UserPersister,
    private val brazeWrapper: BrazeWrapper,
    accountManager: ItvAccountManager?,
    private val appScope: CoroutineScope,
    defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher
) : UserRepository {

    /**
     * The internal setter lets same-module code, such as the restore helpers given this instance,
     * assign it; it stays null until a restore or update sets it.
     */
    override var user: User? = null
        internal set
    /**
     * Only the callback updateUser uses this job; a newer call cancels it, so the earlier update
     * may stop before assigning the user or invoking its callback.
     */
    private var updateJob: Job? = null
    /**
     * Holds at most one restore coroutine for the listener path.
     */
    private var restoreJob: Job? = null
    /**
     * Only the suspend updateUser takes this lock; direct saveUser or clearUser calls and the
     * callback variant bypass it.
     */
    private val saveMutex = Mutex()

    internal val mutableUserStatus = MutableStateFlow<UserStatus>(UserStatus.Loading)
    /**
     * Without this name, the property getter would compile to getUserUpdateNotifier() and clash on
     * the JVM with the override below.
     */
    @get:JvmName("userUpdateSubject")
    internal val userUpdateNotifier: BehaviorSubject<User.Status?> =
        BehaviorSubject.createDefault(User.Status.INITIAL)

    /**
     * Callers get it as an Observable, so they cannot emit; new subscribers receive the latest
     * status first.
     */
    override fun getUserUpdateNotifier(): Observable<User.Status?> = userUpdateNotifier

    init {
        // With an account manager, the persisted user is restored once; otherwise it is restored
        // now and again on every persister change.
        if (accountManager != null) {
            appScope.launch(context = defaultDispatcher) { UserSessionRestorer(this@UserRepositoryImpl)() }
        } else {
            appScope.launch(ioDispatcher) { UserSessionRestorer(this@UserRepositoryImpl)() }
            userPersister.addListener(object : UserPersister.Listener {
                override fun onUserChanged(id: String) {
                    restoreUserFlow()
                }
            })
            restoreUserFlow()
        }
    }

    private fun restoreUserFlow() {
        // Cancelling first means a persister change arriving mid-restore starts the restore over
        // instead of running two at once.
        restoreJob?.cancel()
        restoreJob = appScope.launch(ioDispatcher) { UserRestoreCoroutine(this@UserRepositoryImpl)(this) }
    }

    override val userStatus: StateFlow<UserStatus> = mutableUserStatus.asStateFlow()

    suspend fun clearUser() {
        userPersister.clear()
        userUpdateNotifier.onNext(User.Status.SIGNED_OUT)
    }

    suspend fun saveUser(user: User) {
        // Persisting comes first; if save throws, neither the Braze id nor SIGNED_IN is emitted.
        userPersister.save(user)
        brazeWrapper.updateUserId(user.id)
        userUpdateNotifier.onNext(User.Status.SIGNED_IN)
    }

    override val userSubscription: SubscriptionSource
        get() {
            // The stored value is matched against each enum's subscriptionType; for example, a
            // value equal to STRIPE.subscriptionType gives STRIPE, while a null user or an
            // unmatched value gives NONE.
            return when (user?.subscriptionSource) {
                SubscriptionSource.ITUNES.subscriptionType -> SubscriptionSource.ITUNES
                SubscriptionSource.STRIPE.subscriptionType -> SubscriptionSource.STRIPE
                SubscriptionSource.AMAZON.subscriptionType -> SubscriptionSource.AMAZON
                SubscriptionSource.GOOGLE.subscriptionType -> SubscriptionSource.GOOGLE
                else -> SubscriptionSource.NONE
            }
        }

    override fun updateUser(user: User?, callback: () -> Unit) {
        updateJob?.cancel()
        // No dispatcher is passed, so this runs on appScope's own context; unlike the suspend
        // overload, the user field changes only after the save finishes and mutableUserStatus is
        // left as is.
        updateJob = appScope.launch {
            if (user != null)
                saveUser(user)
            else
                clearUser()
            this@UserRepositoryImpl.user = user
            callback.invoke()
        }
    }

    override suspend fun updateUser(user: User?) {
        // The user and its status change before the save, so that a read-modify-write made during the save copies
        // this user, not the one it replaces (whose refresh token a profile activation has just redeemed); the saves
        // are stored in the order they were made.
        this@UserRepositoryImpl.user = user
        // A non-null user yields SignedIn carrying that same instance.
        mutableUserStatus.value = if (user == null) UserStatus.SignedOut else UserStatus.SignedIn(user)
        saveMutex.withLock {
            if (user != null)
                saveUser(user)
            else
                clearUser()
        }
    }
}
