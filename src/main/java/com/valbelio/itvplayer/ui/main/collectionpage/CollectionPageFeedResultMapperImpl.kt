/*
 * Loads the items of one collection from the slider repository and turns them into a feed result
 * for the collection page, keeping only free items for users without a paid subscription.
 * getResultsForFeedType accepts only the COLLECTION feed type and passes the arguments to
 * handleCollection. handleCollection checks for a collection id, fetches the items on the
 * schedulers from the applier, and then filters them with filterCollectionIfNeeded. Errors come
 * back as failed Singles rather than thrown exceptions.
 */
package com.valbelio.itvplayer.ui.main.collectionpage

import com.valbelio.itvplayer.entities.collections.SliderType
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.SliderRepository
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.template.components.ComponentFeedType
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.feed.FeedResultMapper
import com.valbelio.itvplayer.ui.template.types.FeedType
import io.reactivex.Single

/**
 * Implementation of [FeedResultMapper] that feeds collections to the collection page
 */
class CollectionPageFeedResultMapperImpl(
    private val sliderRepository: SliderRepository,
    private val userRepository: UserRepository,
    private val schedulersApplier: SchedulersApplier
) : FeedResultMapper {

    /**
     * A null user counts the same as an unpaid one. For unpaid users, only Production or Programme
     * items with tier Free are kept, and any other FeedResult type is dropped. For example, [free
     * Production, paid Programme, other item] becomes [free Production].
     */
    private fun filterCollectionIfNeeded(collection: List<FeedResult>): List<FeedResult> {
        return if (userRepository.user?.hasPaidSubscription == true) {
            collection
        } else {
            collection.filter {
                (it is Production && it.tier == Tier.Free) ||
                    (it is Programme && it.tier == Tier.Free)
            }
        }
    }

    override fun getResultsForFeedType(
        componentFeedType: ComponentFeedType,
        args: TemplateEngine.TemplateEngineArgs?
    ): Single<FeedTypeResult> {
        // Null arguments pass the cast unchanged and are rejected later in handleCollection.
        val collectionArgs = args as TemplateEngine.CollectionTemplateEngineArgs?
        return when (componentFeedType.type) {
            // Every feed type except COLLECTION gives an error Single that names the unhandled
            // type.
            FeedType.COLLECTION -> handleCollection(collectionArgs)
            else -> Single.error(
                IllegalArgumentException(
                    "Feed Type could not be handled : ${componentFeedType.type.name}"
                )
            )
        }
    }

    private fun handleCollection(
        args: TemplateEngine.CollectionTemplateEngineArgs?
    ): Single<FeedTypeResult> {
        // Null arguments, or a null or empty collection id, stop here, so the repository is never
        // queried without an id.
        if (args == null || args.collectionId.isNullOrEmpty()) {
            return Single.error(
                IllegalArgumentException("args must contain a collection id in " +
                    "CollectionIdTemplateEngineArgs")
            )
        }

        return sliderRepository.getItems(SliderType.COLLECTION, args.collectionId)
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .flatMap { collection ->
                // Users without a paid subscription only get the free items of the collection
                val filteredCollection = this.filterCollectionIfNeeded(collection)
                // The user's subscription is read when the items arrive, not when the request is
                // made.
                Single.just(FeedTypeResult(filteredCollection))
            }
    }
}
