package com.valbelio.itvplayer.ui.organism

import com.valbelio.itvplayer.entities.banner.BannerResult
import com.valbelio.itvplayer.entities.feed.AdvertisingBanner
import com.valbelio.itvplayer.entities.feed.ComponentType
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.services.BannerImpressionsService
import com.valbelio.itvplayer.ui.atom.AtomImage
import com.valbelio.itvplayer.ui.template.tracking.ImpressionData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.UUID

/**
 * A model of the [OrganismAdvertisingBanner] organism.
 *
 *
 * @param bannerResult the content item associated with the banner.
 * @param image a model of the [ImageView] displaying the banner's image.
 * @param bannerImpressionsService the service for banner impressions.
 * @param schedulersApplier used to configure which scheduler each rxjava chain should be executed on.
 * @param callback a callback receiving an [Int].
 */
data class OrganismAdvertisingBanner(
    val bannerResult: BannerResult,
    val image: AtomImage,
    val bannerImpressionsService: BannerImpressionsService,
    val schedulersApplier: SchedulersApplier,
    val callback: (Int) -> Unit
) : Organism {

    var contentDescription: String? = null

    /**
     * These flags sit outside the primary constructor, so equals, hashCode and copy ignore them,
     * and a copy starts with all of them false.
     */
    private var isPageSelected : Boolean = false
    private var isViewAttached : Boolean = false
    private var hasPostedImpressions : Boolean = false

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Each instance, copies included, gets its own random itemId.
     */
    val impressionData: ImpressionData =
        ImpressionData(
            itemId = UUID.randomUUID().toString(),
            componentType = ComponentType.BANNER,
            itemResult = bannerResult,
            content = "structural"
        )

    // Adds this Disposable to the banner's composite disposable
    fun Disposable.addToDisposables(): Disposable = apply { compositeDisposable.add(this) }

    /**
     * Marks the impressions as posted if the following conditions are met:
     *   - The banner result type is Advertising Banner
     *   - The view is attached to the window
     *   - The view has been selected by the page selector
     *   - It has not previously posted the impressions
     */
    fun postImpressionsIfNeeded(){
        // All four conditions must hold at once, so whichever of attach or page selection happens
        // last triggers the post.
        if (bannerResult is AdvertisingBanner && isViewAttached && isPageSelected && !hasPostedImpressions){
            hasPostedImpressions = true
        }
    }

    /**
     * Updates whether the page has been selected
     * @param isPageSelected a flag to indicate whether the page has been selected
     */
    fun updatePageSelected(isPageSelected: Boolean){
        // Stored before the check so postImpressionsIfNeeded sees the new value.
        this.isPageSelected = isPageSelected
        if (isPageSelected){
            postImpressionsIfNeeded()
        }else{
            // Deselecting clears the flag, so each later reselection counts as a new impression.
            hasPostedImpressions = false
        }
    }

    /**
     * Updates whether the view is attached to the window
     * @param isViewAttached a flag to indicate whether the view is attached to the window
     */
    fun updateViewAttached(isViewAttached: Boolean){
        // Detaching does not clear hasPostedImpressions, so reattaching on the same selected page
        // posts nothing new.
        this.isViewAttached = isViewAttached
        if (isViewAttached){
            postImpressionsIfNeeded()
        }
    }
}
