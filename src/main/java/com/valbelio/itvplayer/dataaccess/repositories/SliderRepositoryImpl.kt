/*
 * Resolves what a slider shows from a SliderType and an optional container id: its title, items,
 * onward journey and image aspect. Each public getter calls getRailComponent, which turns the type
 * into a rail id through fetchTargetedRailId and then loads that collection from the collection
 * repository. The getter then maps one field out of the collection. When no rail id results,
 * because the type has no slot or its feature flag is off, each getter falls back to a fixed
 * value. In that case getItems falls back to news clip tiles for short-form sliders.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.collections.SliderType
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.munin.Collection
import com.valbelio.itvplayer.entities.munin.ImageAspectRatio
import com.valbelio.itvplayer.entities.munin.NoOnwardJourney
import com.valbelio.itvplayer.entities.munin.SubsequentJourney
import com.valbelio.itvplayer.repositories.CollectionRepository
import com.valbelio.itvplayer.repositories.ShortFormRepository
import com.valbelio.itvplayer.repositories.SliderRepository
import io.reactivex.Single

class SliderRepositoryImpl(
    private val collectionRepository: CollectionRepository,
    private val shortFormRepository: ShortFormRepository,
    private val applicationProperties: ApplicationProperties,
    private val persistentStorageReader: PersistentStorageReader
) : SliderRepository {

    /**
     * Example: GENRE_1 with genre rails disabled yields no component, so the returned Single emits
     * defaultTitle.
     */
    override fun getTitle(
        sliderType: SliderType,
        id: String?,
        defaultTitle: String
    ): Single<String> =
        getRailComponent(sliderType, id)?.map { collection -> collection.title }
            ?: Single.just(defaultTitle)

    override fun getItems(
        sliderType: SliderType,
        id: String?
    ): Single<List<FeedResult>> {
        // The fallback is the only path that reaches shortFormRepository. SHORT_FORM has no branch
        // in fetchTargetedRailId, so it always lands here.
        return getRailComponent(sliderType, id)?.map { collection -> collection.items }
            ?: fetchNewsClipTiles(sliderType)
    }

    override fun getSubsequentJourney(
        sliderType: SliderType,
        id: String?
    ): Single<SubsequentJourney> =
        getRailComponent(sliderType, id)?.map { t -> t.subsequentJourney }
            ?: Single.just(NoOnwardJourney)

    override fun getImageAspect(
        sliderType: SliderType,
        id: String?
    ): Single<ImageAspectRatio> =
        getRailComponent(sliderType, id)
            ?.map { collection -> collection.imageAspectRatio }
            ?: Single.just(ImageAspectRatio.LANDSCAPE)

    /**
     * Returns null instead of an erroring Single when no rail id applies, which lets each caller
     * pick its own default with the elvis operator.
     */
    private fun getRailComponent(
        type: SliderType,
        targetedContainerId: String?
    ): Single<out Collection>? = fetchTargetedRailId(type, targetedContainerId)?.let { railId ->
        fetchData(type, railId)
    }

    private fun fetchNewsClipTiles(type: SliderType): Single<List<FeedResult>> =
        when (type) {
            SliderType.SHORT_FORM -> shortFormRepository.getNewsClipTiles().map { it }
            else -> Single.just(emptyList())
        }

    /**
     * Every type loads through getCollectionById with the resolved rail id.
     */
    private fun fetchData(type: SliderType, targetedRailId: String): Single<out Collection> =
        when (type) {
            SliderType.COLLECTION -> collectionRepository.getCollectionById(targetedRailId)

            else -> collectionRepository.getCollectionById(targetedRailId)
        }

    /**
     * Maps a slider type to the container id it loads. COLLECTION uses the id passed by the
     * caller. The genre, promoted, featured and premium types ignore that id and read a configured
     * one from ApplicationProperties, kept only when the matching stored flag allows it. Any other
     * type yields null.
     */
    private fun fetchTargetedRailId(
        type: SliderType,
        targetedContainerId: String?
    ) =
        when (type) {
            SliderType.COLLECTION -> targetedContainerId
            SliderType.GENRE_1 -> applicationProperties
                .targetedContainerFirstGenreSlotId
                .takeIf { persistentStorageReader.areGenreRailsEnabled() }

            SliderType.GENRE_2 -> applicationProperties
                .targetedContainerSecondGenreSlotId
                .takeIf { persistentStorageReader.areGenreRailsEnabled() }

            SliderType.GENRE_3 -> applicationProperties
                .targetedContainerThirdGenreSlotId
                .takeIf { persistentStorageReader.areGenreRailsEnabled() }

            SliderType.GENRE_4 -> applicationProperties
                .targetedContainerFourthGenreSlotId
                .takeIf { persistentStorageReader.areGenreRailsEnabled() }
            SliderType.PROMOTED_1 -> applicationProperties
                .targetedContainerFirstPromotedProductionsId
                .takeIf { persistentStorageReader.isMuninRailFeatureEnabled() }

            // This slot's check is inverted: the configured id is kept whenever the disable flag
            // is false.
            SliderType.PROMOTED_2 ->
                applicationProperties.targetedContainerSecondPromotedProductionsId
                    .takeUnless { persistentStorageReader.isComedyHeroesSliderDisabled() }
            SliderType.PROMOTED_3 -> applicationProperties
                .targetedContainerThirdPromotedProductionsId
                .takeIf { persistentStorageReader.isBreakfastWithBeSliderEnabled() }
            SliderType.FEATURED -> applicationProperties
                .targetedContainerFeaturedRailsId
                .takeIf { persistentStorageReader.isFeaturedSliderEnabled() }

            SliderType.PREMIUM -> applicationProperties
                .targetedContainerPremiumRailId
                .takeIf { persistentStorageReader.isPremiumFeatureEnabled() }
            SliderType.PROMOTED_4 -> applicationProperties
                .targetedContainerFourthPromotedProductionsId
                .takeIf { persistentStorageReader.isFourthPromotedSliderEnabled() }

            else -> null
        }
}
