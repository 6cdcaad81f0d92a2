package com.valbelio.itvplayer.core.domain.repositories

import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.user.UserStatus
import io.reactivex.Observable
import kotlinx.coroutines.flow.StateFlow

interface UserRepository {

    /**
     * This function provides the logged user's demographics and attributes.
     */
    val user: User?

    val userStatus: StateFlow<UserStatus>

    /**
     * This function provides the subscription status of the current user
     */
    val userSubscription: SubscriptionSource

    /**
     * Use this function to update the user object.
     * @param user user object containing all the attributes.
     */
    fun updateUser(user: User?, callback: () -> Unit)

    /*
     * This function triggers the notification of user updates to subscribers
     */
    fun getUserUpdateNotifier(): Observable<User.Status?> {
        // Default implementation emits INITIAL once and then completes.
        return Observable.just(User.Status.INITIAL)
    }
    /**
     * Suspending counterpart of the callback-based updateUser above.
     */
    suspend fun updateUser(user: User?)
}
