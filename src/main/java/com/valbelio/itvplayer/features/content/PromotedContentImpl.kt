/*
 * Fetches the promoted feed from FeedRepository, passing in whether the user has an active premium
 * subscription, and keeps only the feed's programmes. The subscription flag is read when
 * getAllPromotedProgrammes is called, not when the Single is subscribed.
 */
package com.valbelio.itvplayer.features.content

import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.PromotedFeed
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.repositories.FeedRepository

import io.reactivex.Single

class PromotedContentImpl(
        private val feedRepository: FeedRepository,
        private val premiumInfoProvider: PremiumInfoProvider
) : PromotedContent {
    override fun getAllPromotedProgrammes(): Single<List<Programme>> {
        return feedRepository.getPromoted(premiumInfoProvider.hasActiveSubscription())
                .map(PromotedFeed::programmes)
    }
}
