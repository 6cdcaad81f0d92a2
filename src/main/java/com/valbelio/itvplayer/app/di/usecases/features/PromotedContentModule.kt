package com.valbelio.itvplayer.app.di.usecases.features

import com.valbelio.itvplayer.features.content.PromotedContent
import com.valbelio.itvplayer.features.content.PromotedContentImpl
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.repositories.FeedRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class PromotedContentModule {

    /**
     * Provides dependency injection bindings for [PromotedContent]
     *
     * @param feedRepository The repository to get promoted content from
     * @param premiumInfoProvider The info for determining if premium content available
     */
    @Provides
    internal fun providePromotedContent(
        feedRepository: FeedRepository,
        premiumInfoProvider: PremiumInfoProvider
    ): PromotedContent {
        // Unscoped, so each request builds a fresh PromotedContentImpl. Named arguments keep the
        // two dependencies matched to the right parameters if the constructor order changes.
        return PromotedContentImpl(
            feedRepository =  feedRepository,
            premiumInfoProvider = premiumInfoProvider
        )
    }
}
