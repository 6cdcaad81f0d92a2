/*
 * Requests because-you-watched recommendations for the current user by reading the user from
 * UserRepository and then calling RecommendationsService with the user's id and max.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.entities.becauseyouwatched.BecauseYouWatched
import com.valbelio.itvplayer.repositories.BecauseYouWatchedRepository
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.services.RecommendationsService
import io.reactivex.Single

class BecauseYouWatchedRepositoryImpl(
        private val service: RecommendationsService,
        private val userRepository: UserRepository) : BecauseYouWatchedRepository {

    override fun getBecauseYouWatchedRecommendations(requestAudioDescribed: Boolean, max: Int):
            Single<BecauseYouWatched> {
        // fromCallable reads the user only when the Single is subscribed. A thrown exception or a
        // null user, which RxJava 2 rejects, makes the Single fail before the service is called.
        return Single.fromCallable { userRepository.user }.flatMap {
            user -> service.getBecauseYouWatchedRecommendations(user.id, max) }
    }
}
