/*
 * Supplies PromotedContent as a PromotedContentImpl over the injected FeedRepository; complete =
 * false lets another module bind FeedRepository, and library = true allows the binding to go
 * unused.
 */
package com.valbelio.itvplayer.app.di.usecases.features.content

import com.valbelio.itvplayer.features.content.PromotedContent
import com.valbelio.itvplayer.features.content.PromotedContentImpl
import com.valbelio.itvplayer.repositories.FeedRepository

import dagger.Module
import dagger.Provides

@Module(complete = false, library = true)
class ContentModule {

    @Provides
    internal fun providePromotedContent(feedRepository: FeedRepository): PromotedContent {
        return PromotedContentImpl(feedRepository)
    }
}
