/*
 * Declares fetching a user's most recently watched items, capped at a given count, as a Single
 * list. An overload also takes a profile id.
 */
package com.valbelio.itvplayer.services.continuewatching

import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.entities.user.User
import io.reactivex.Single

interface ContinueWatchingService {

    fun getLastWatched(user: User, numberOfItems: Int): Single<List<ContinueWatchingItem>>
    fun getLastWatched(
        user: User,
        numberOfItems: Int,
        profileId: String
    ): Single<List<ContinueWatchingItem>>
}
