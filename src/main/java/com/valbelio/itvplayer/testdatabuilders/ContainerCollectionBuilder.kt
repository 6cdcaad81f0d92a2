/*
 * Produces Collection fixtures through a fluent builder. A test gets a fresh builder from
 * aCollection, overrides any of the four fields with the with... methods, each of which returns
 * the same builder via apply, and then calls build to copy the current values into a new
 * Collection. Any field left alone keeps its default: the placeholder title, NoOnwardJourney,
 * landscape images and an empty item list.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.munin.Collection
import com.valbelio.itvplayer.entities.munin.ImageAspectRatio
import com.valbelio.itvplayer.entities.munin.NoOnwardJourney
import com.valbelio.itvplayer.entities.munin.OnwardJourney
import com.valbelio.itvplayer.entities.munin.SubsequentJourney

/**
 * The private constructor means instances come only from aCollection.
 */
class ContainerCollectionBuilder private constructor() {

    private var title: String = DEFAULT_TITLE
    /**
     * Stays NoOnwardJourney unless withSubsequentJourneyTitleAndUrl replaces it with an
     * OnwardJourney built from the given title and url.
     */
    private var subsequentJourney: SubsequentJourney = NoOnwardJourney
    private var imageAspectRatio: ImageAspectRatio = ImageAspectRatio.LANDSCAPE
    private var items: List<FeedResult> = DEFAULT_ITEMS

    fun build(): Collection {
        return Collection(
            title = title,
            subsequentJourney = subsequentJourney,
            imageAspectRatio = imageAspectRatio,
            items = items
        )
    }

    fun withTitle(title: String) = apply {
        this.title = title
    }

    fun withSubsequentJourneyTitleAndUrl(title: String, url: String) = apply {
        this.subsequentJourney = OnwardJourney(title, url)
    }

    fun withImageAspectRatio(imageAspectRatio: ImageAspectRatio) = apply {
        this.imageAspectRatio = imageAspectRatio
    }

    fun withItems(items: List<FeedResult>) = apply {
        this.items = items
    }

    companion object {

        const val DEFAULT_TITLE = "COLLECTION_TITLE"
        /**
         * Exposed to Java as a plain static field; this one empty list is shared by every builder
         * that never calls withItems.
         */
        @JvmField
        val DEFAULT_ITEMS = listOf<FeedResult>()

        fun aCollection() = ContainerCollectionBuilder()
    }
}
