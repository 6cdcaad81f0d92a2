/*
 * Converts viewing history items and search results to and from the RxStore forms kept on the
 * device. A production is written together with its channel, variants, programme and categories,
 * and a programme can carry its latest production, so the conversion recurses. Reading back
 * tolerates gaps: a missing channel drops the whole history item, and missing optional channel
 * fields, categories and durations get defaults. Every constructor call here passes arguments by
 * position, so their order must match the constructors' parameter order.
 */
package com.valbelio.itvplayer.features.history

import com.valbelio.itvplayer.core.model.search.ProductionId
import com.valbelio.itvplayer.core.model.search.ProgrammeId
import com.valbelio.itvplayer.core.model.search.SearchResult
import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.Category
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Variant
import com.valbelio.itvplayer.entities.feed.VariantFeature
import com.valbelio.itvplayer.entities.feed.VariantFeatureSet
import com.valbelio.itvplayer.entities.history.HistoryItem
import com.valbelio.itvplayer.features.storedata.RxStoreCategory
import com.valbelio.itvplayer.features.storedata.RxStoreChannel
import com.valbelio.itvplayer.features.storedata.RxStoreHistoryItem
import com.valbelio.itvplayer.features.storedata.RxStoreProduction
import com.valbelio.itvplayer.features.storedata.RxStoreProgramme
import com.valbelio.itvplayer.features.storedata.RxStoreSearchResult
import com.valbelio.itvplayer.features.storedata.RxStoreVariant
import com.valbelio.itvplayer.features.storedata.RxStoreVariantFeature
import com.valbelio.itvplayer.features.storedata.RxStoreVariantFeatureSet

// Conversions between the app's history and search items and the forms stored on the device.

fun HistoryItem.convertToRxStoreHistoryItem() = RxStoreHistoryItem(
    production.convertToRxStoreProduction(), lastPlayedPosition, lastWatchedTimestamp,
    watchedStatusOfContentBreaks, mainContentDurationInMs,
)

/** A stored item without a channel (no longer on the channel list) cannot be shown again: null. */
fun RxStoreHistoryItem.convertToHistoryItem(): HistoryItem? {
    // A production stored without a channel comes back as null here, and the item is dropped with
    // it, so callers must filter nulls out of the list they read.
    val production = rxStoreProduction.convertToProduction() ?: return null
    // A stored item may lack the main content duration; the production's own duration is used in
    // its place.
    return HistoryItem(
        production, lastPlayedPosition, lastWatchedTimestamp, watchedStatusOfContentBreaks,
        mainContentDurationInMs ?: production.duration,
    )
}

/**
 * The programme is converted with its latest production, which converts that production's
 * programme in turn; the recursion stops at the first programme with no latest production.
 * Categories keep only their name and programmes URL.
 */
private fun Production.convertToRxStoreProduction(): RxStoreProduction = RxStoreProduction(
    productionId, nextProductionId, episodeId, episodeTitle, episode, series, playlistUrl, imageUrl,
    channel.convertToRxStoreChannel(), synopsesShort, synopsesLong, guidance, lastBroadcastDate, duration,
    variants.map { it.convertToRxStoreVariant() }, programme.convertToRxStoreProgramme(),
    categories.map { RxStoreCategory(it.name, it.programmesUrl) },
)

/**
 * Nothing about BritBox is stored, so every production read back has isBritBox set to false. Null
 * stored categories become an empty list.
 */
private fun RxStoreProduction.convertToProduction(): Production? {
    // The channel is the only field checked here; without it the production cannot be rebuilt.
    val storedChannel = channel ?: return null
    return Production(
        productionId, nextProductionId, episodeId, episodeTitle, episode, series, playlistUrl, imageUrl,
        storedChannel.convertToChannel(), synopsesShort, synopsesLong, guidance, lastBroadcastDate, duration,
        variants.map { it.convertToVariant() }, rxStoreProgramme.convertToProgramme(),
        categories.orEmpty().map { Category(it.name, it.programmesUrl) }, isBritBox = false,
    )
}

/**
 * The latest production is optional; null is stored as null.
 */
private fun Programme.convertToRxStoreProgramme(): RxStoreProgramme = RxStoreProgramme(
    programmeId, productionsUrl, title, synopsesShort, latestProduction?.convertToRxStoreProduction(), productionCount,
)

/**
 * A nested latest production that has no channel becomes null, and the programme itself is still
 * returned.
 */
private fun RxStoreProgramme.convertToProgramme(): Programme = Programme(
    programmeId, productionsUrl, title, synopsesShort, latestProduction?.convertToProduction(), productionCount,
)

/**
 * Channel.whiteLogoUrl goes into the stored channel's eighth slot, which is read back as logoUrl.
 */
private fun Channel.convertToRxStoreChannel() = RxStoreChannel(
    name, id, strapline, registrationRequired, playlistUrl, accessibilityName, primaryLogoUrl, whiteLogoUrl,
    identLogoUrl, backgroundImageUrl, programmesUrl, airTimeStart, airTimeEnd, requiredBroadcaster,
    canContentBeRated, isAdvertisingAllowed, headerVersion, type,
)

/**
 * Rating, advertising and header fields may be absent from a stored channel. They default to
 * false, false and HeaderVersion.V1.
 */
private fun RxStoreChannel.convertToChannel() = Channel(
    name, id, strapline, registrationRequired, playlistUrl, accessibilityName, primaryLogoUrl, logoUrl,
    identLogoUrl, backgroundImageUrl, programmesUrl, airTimeStart, airTimeEnd, requiredBroadcaster,
    canContentBeRated ?: false, isAdvertisingAllowed ?: false, headerVersion ?: Channel.HeaderVersion.V1, type,
)

/**
 * Features are matched by enum constant name. A VariantFeature with no constant of the same name
 * in RxStoreVariantFeature makes valueOf throw IllegalArgumentException.
 */
private fun Variant.convertToRxStoreVariant() = RxStoreVariant(
    RxStoreVariantFeatureSet(featureSet.variantFeatures.map { RxStoreVariantFeature.valueOf(it.name) }),
    platformTag, dateUntil, isAdsRequired,
)

/**
 * A stored feature name that VariantFeature lacks throws IllegalArgumentException instead of being
 * skipped, and the failure aborts the whole read.
 */
private fun RxStoreVariant.convertToVariant() = Variant(
    VariantFeatureSet(featureSet.variantFeatures.map { VariantFeature.valueOf(it.name) }),
    platformTag, dateUntil, isAdsRequired,
)

/**
 * Only one of the two id slots is filled. For example, ProgrammeId("p1") stores null as the
 * production id and "p1" as the programme id. An id of any other type leaves both slots null, and
 * such a result reads back as null.
 */
fun SearchResult.convertToRxStoreSearchResult() = RxStoreSearchResult(
    (resultId as? ProductionId)?.value, (resultId as? ProgrammeId)?.value, itemCcid, title, episodes, thumbnail,
    tier, partnership, contentOwner, contentType, startDateTime, endDateTime,
)

/** A stored result with neither a production nor a programme id cannot be opened again: null. */
fun RxStoreSearchResult.convertToSearchResult(): SearchResult? {
    // When both ids are present, the production id wins.
    val resultId = resultProductionId?.let(::ProductionId) ?: resultProgrammeId?.let(::ProgrammeId) ?: return null
    // The stored programme CCID fills the search result's second constructor slot, the same slot
    // that itemCcid was written from.
    return SearchResult(
        resultId, resultProgrammeCcid, title, episodes, thumbnail, tier, partnership, contentOwner, contentType,
        startDateTime, endDateTime,
    )
}
