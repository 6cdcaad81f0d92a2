/*
 * Turns a raw SearchResponse into domain SearchResult objects. For each item it picks a content
 * type, then an identifier, a ccid and a title that fit that type. Items missing any of these, or
 * missing their data block, are dropped. A null results list yields an empty list.
 */
package com.valbelio.itvplayer.services.search.extensions

import com.valbelio.itvplayer.core.model.search.ChannelId
import com.valbelio.itvplayer.core.model.search.ContentType
import com.valbelio.itvplayer.core.model.search.ProductionId
import com.valbelio.itvplayer.core.model.search.ProgrammeId
import com.valbelio.itvplayer.core.model.search.SearchResult
import com.valbelio.itvplayer.services.search.SearchResponse

internal fun SearchResponse.toSearchResults(): List<SearchResult> {
    // Any item that maps to null is left out, whether it has no type, no identifier, no data or no
    // title.
    return results?.mapNotNull { item ->
        val isLiveContent = item?.contentType == CONTENT_TYPE_LIVE
                && item?.searchResultItemData?.channelType == CHANNEL_TYPE_SIMULCAST.lowercase()
        // Order matters here. An item with contentType "live" and channelType "simulcast" becomes
        // LIVE, whatever its entityType. A "live" item on another channel type falls through to
        // the entityType checks.
        when {
            isLiveContent -> ContentType.LIVE
            item?.contentType == CONTENT_TYPE_PRE_TX -> ContentType.PRE_TX
            item?.entityType == ENTITY_TYPE_PROGRAMME -> ContentType.PROGRAMME
            item?.entityType == ENTITY_TYPE_SPECIAL -> ContentType.SPECIAL
            item?.entityType == ENTITY_TYPE_FILM -> ContentType.FILM
            else -> null
        }?.let { contentType ->
            val specialId = item.takeIf {
                contentType == ContentType.SPECIAL || contentType == ContentType.FILM
            }?.searchResultItemData?.legacyId?.officialFormat

            // PROGRAMME and PRE_TX items also read legacyId.officialFormat, but keep it in a
            // separate variable.
            val productionId = item.takeIf {
                contentType == ContentType.PROGRAMME || contentType == ContentType.PRE_TX
            }?.searchResultItemData?.legacyId?.officialFormat

            // Only live items use channelName as their identifier.
            val channelId = item.takeIf {
                isLiveContent
            }?.searchResultItemData?.channelName

            // LIVE items never get a ccid; each other type reads its own ccid field.
            val ccid = when (contentType) {
                ContentType.PROGRAMME, ContentType.PRE_TX -> {
                    item?.searchResultItemData?.programmeCcid
                }

                ContentType.FILM -> {
                    item?.searchResultItemData?.filmCCId
                }

                ContentType.SPECIAL -> {
                    item?.searchResultItemData?.specialCcid
                }

                ContentType.LIVE -> {
                    null
                }
            }

            (specialId?.let {
                // At most one of the three candidate ids is non-null for a given content type, so
                // this elvis chain picks that one. If it is null, for example a PROGRAMME with no
                // legacyId, the item is dropped.
                ProductionId(specialId)
            } ?: productionId?.let {
                ProgrammeId(productionId)
            } ?: channelId?.let {
                ChannelId(channelId)
            })?.let { contentId ->
                item?.searchResultItemData?.let {
                    // The title falls back from programme to special, film, brand and then the
                    // plain title. If all are null the item is dropped. The thumbnail falls back
                    // to imageHref and then the latest episode's image. The tier falls back to the
                    // latest episode's tier and then to FREE.
                    SearchResult(
                        resultId = contentId,
                        itemCcid = ccid,
                        title = it.programmeTitle
                            ?: it.specialTitle
                            ?: it.filmTitle
                            ?: it.brandTitle
                            ?: it.title
                            ?: return@mapNotNull null,
                        episodes = it.totalAvailableEpisodes,
                        thumbnail = it.image ?: it.imageHref
                        ?: it.latestAvailableEpisode?.imageHref,
                        tier = it.tier ?: it.latestAvailableEpisode?.tier ?: FREE,
                        partnership = it.brandingMetadata?.partnership,
                        contentOwner = it.brandingMetadata?.contentOwner,
                        contentType = contentType,
                        startDateTime = it.startDateAndTime?.time,
                        endDateTime = it.endDateAndTime?.time,
                        channelId = it.channelId,
                        timeDependentTag = it.timeDependentTags?.firstOrNull()?.label
                    )
                }
            }
        }
    } ?: emptyList()
}

/**
 * Kept uppercase; it is lowercased at the comparison.
 */
private const val CHANNEL_TYPE_SIMULCAST = "SIMULCAST"
private const val CONTENT_TYPE_LIVE = "live"
private const val CONTENT_TYPE_PRE_TX = "pretx"
private const val ENTITY_TYPE_PROGRAMME = "programme"
private const val ENTITY_TYPE_FILM = "film"
private const val ENTITY_TYPE_SPECIAL = "special"
private const val FREE = "FREE"
