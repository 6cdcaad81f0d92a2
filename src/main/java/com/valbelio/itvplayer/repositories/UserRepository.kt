/*
 * Reads the user synchronously and updates it through either a callback or a suspend overload.
 */
package com.valbelio.itvplayer.repositories

import com.valbelio.itvplayer.entities.user.User
import io.reactivex.Observable

interface UserRepository {
    fun getUser(): User?
    fun getUserSubscription(): SubscriptionSource
    fun updateUser(user: User?, callback: () -> Unit)
    suspend fun updateUser(user: User?)

    /**
     * By default this emits INITIAL once and then completes.
     */
    fun userUpdateNotifier(): Observable<User.Status> = Observable.just(User.Status.INITIAL)
}
