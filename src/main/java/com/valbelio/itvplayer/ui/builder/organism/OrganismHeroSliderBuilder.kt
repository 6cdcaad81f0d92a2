/*
 * Turns the first feed result into a Single of OrganismHeroSlider, and an empty list gives an
 * error Single. Promotions go through fromPromotion and any other item through fromSingleFeedItem.
 * The hero always comes from OrganismHeroBuilder, and only collection promotions also build a
 * slider with OrganismSliderBuilder, joining the two with zip. The phone check is read once per
 * call and passed down, where it sets the hero flags and the overlap.
 */
package com.valbelio.itvplayer.ui.builder.organism

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.Promotion
import com.valbelio.itvplayer.entities.feed.PromotionType
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.library.extensions.getInteger
import com.valbelio.itvplayer.ui.organism.OrganismHeroSlider
import com.valbelio.itvplayer.ui.template.components.ComponentLink
import io.reactivex.Single
import java.util.NoSuchElementException

/**
 * Builds Hero carousels from a list of feedResults
 */
@StabilityInferred(parameters = 0)
class OrganismHeroSliderBuilder(
        private val organismHeroBuilder: OrganismHeroBuilder,
        private val organismSliderBuilder: OrganismSliderBuilder,
        private val deviceSizeProvider: DeviceSizeProvider
) {

    /**
     * Builds a hero slider from the first of the feedResults
     */
    fun fromFeedResults (
            feedResults: List<FeedResult>,
            feedType: String,
            title: String,
            link: ComponentLink?,
            context: Context,
            heroDisplayOrder: Int
    ): Single<OrganismHeroSlider> {
        val isOnPhone = deviceSizeProvider.isOnPhone()

        // Only index 0 is used and any later results are ignored; an empty list makes getOrNull
        // return null, so the elvis branch returns the error Single.
        return feedResults.getOrNull(0)?.let { feedResult ->
            if (feedResult is Promotion) {
                fromPromotion(feedResult,
                        context,
                        isOnPhone,
                        title,
                        link,
                        heroDisplayOrder)
            } else {
                fromSingleFeedItem(feedResult, feedType, context, isOnPhone, heroDisplayOrder)
            }
        } ?: Single.error(NoSuchElementException("Cannot generate 'OrganismHeroSlider' from empty feed"))
    }

    fun fromPromotion(
            promotion: Promotion,
            context: Context,
            isOnPhone: Boolean,
            title: String,
            link: ComponentLink?,
            heroDisplayOrder: Int
    ): Single<OrganismHeroSlider> {
        val isCollection = promotion.type == PromotionType.COLLECTION
        // Collections take the featured column count and other types the regular one, though the
        // value is only used in the collection branch.
        val sliderColumns = context.getInteger(
                if(isCollection) { R.integer.organism_slider_columns_featured }
                else { R.integer.organism_slider_columns }
            )

        // The fourth argument is true on phones or for any collection, and the last is true only
        // off phone. For example, a collection on a tablet passes (true, true) and a plain
        // promotion on a phone passes (true, false).
        val organismHeroSingle = organismHeroBuilder.fromFeedResult(
                promotion,
                "promoted",
                context,
                isOnPhone || isCollection,
                heroDisplayOrder,
                !isOnPhone)

        return if (isCollection) {
            // A collection promotion with a null list returns an error, and the hero Single
            // already built is dropped.
            val collection = promotion.collection ?:
            return Single.error(NoSuchElementException("Promotion of type collection cannot have a null list"))

            val organismSliderSingle = organismSliderBuilder.fromFeedResults(
                collection,
                feedType = "promoted",
                isCallToAction = isCollection,
                title = title,
                columnCount = sliderColumns,
                showTitle = null,
                link = link,
                context = context)

            // Zip emits only when both Singles succeed, and an error from either one fails the
            // result. Overlap is true for a collection on a tablet and false on a phone.
            Single.zip(
                    organismHeroSingle,
                    organismSliderSingle,
                    {heroView, sliderView -> OrganismHeroSlider(heroView, sliderView, isOverlapped(isOnPhone, isCollection))}
            )
        } else {
            // Non-collection promotions carry no slider and are always marked overlapped.
            organismHeroSingle.map { heroView -> OrganismHeroSlider(heroView, null, true) }
        }
    }

    fun fromSingleFeedItem(
            feedItem: FeedResult,
            feedType: String,
            context: Context,
            isOnPhone: Boolean,
            heroDisplayOrder: Int
    ): Single<OrganismHeroSlider> {
        // Works like the non-collection promotion path, but it keeps the caller's feedType and
        // passes isOnPhone alone as the fourth argument.
        return organismHeroBuilder.fromFeedResult(
                feedItem,
                feedType,
                context,
                isOnPhone,
                heroDisplayOrder,
                !isOnPhone
        ).map { heroView -> OrganismHeroSlider(heroView, null, true) }
    }

    /**
     * Callers pass isCollection as the second argument.
     */
    fun isOverlapped(isOnPhone: Boolean, isOverlapped: Boolean) : Boolean {
        return !isOnPhone && isOverlapped
    }

}
