/*
 * Loads the ad items for a content break by asking the ad service about each advert URL in turn
 * and collecting all results into one list in advert order. An experiment variant is fetched once
 * per call and turned into a flag that is passed with every request. A failing advert is logged
 * and skipped so the rest still load, while cancellation is passed on.
 */
package com.valbelio.itv.core.player.contentbreak

import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentProvider
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.services.AdService
import com.valbelio.itvplayer.core.model.abtesting.flag.ExperimentFlags
import com.valbelio.itvplayer.core.model.ad.AdItem
import com.valbelio.itvplayer.core.model.content.ContentBreak

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Implementation of [ContentBreakLoader].
 */
class ContentBreakLoaderImpl @Inject constructor(
    private val adService: AdService,
    private val experimentProvider: ExperimentProvider
) : ContentBreakLoader {
    override suspend fun load(contentBreak: ContentBreak): List<AdItem> {
        val variant = experimentProvider.fetchVariant(ExperimentFlags.EXPERIMENT_SKIPPABLE_PROMOS)
        // Only the exact value "treatment" enables this; a null variant or any other value gives
        // false.
        val isEnlargedEnabled = variant?.value == "treatment"
        val items = mutableListOf<AdItem>()

        // Adverts are requested one after another, and an empty adverts list returns an empty
        // list.
        contentBreak.adverts.forEach { ad ->
            try {
                val adItems = adService.getAdItemsSuspend(ad.url, contentBreak.skipIdent, isEnlargedEnabled)
                items.addAll(adItems)
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation stops the loop instead of being logged as one
                // ad's failure.
                throw e
            } catch (e: Exception) {
                DebugLog.e(TAG, "Error loading ad ${ad.url}", e)
                items.addAll(emptyList())
            }
        }

        return items
    }

    companion object {
        const val TAG = "ContentBreakLoaderImpl"
    }
}
