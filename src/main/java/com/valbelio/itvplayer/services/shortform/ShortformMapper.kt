/*
 * Converts GraphQL query results for news and sports short-form content into the app's domain
 * models: a single Clip with its follow-on clips, flat lists of FeedResult, and titled
 * TargetedContainer rails. Each rail item may carry clip, longform and live fragments. Every rail
 * method tests them in that order, maps the first one present, and drops items that have none. The
 * companion holds the longform and live conversions that all rail methods share, while clip
 * fragments are built inline.
 */
package com.valbelio.itvplayer.services.shortform

import com.valbelio.itvplayer.core.domain.home.ContainerMapper
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.core.model.shortform.Clip
import com.valbelio.itvplayer.core.model.shortform.NewsClip
import com.valbelio.itvplayer.core.model.shortform.NewsLive
import com.valbelio.itvplayer.core.model.shortform.NewsLongForm
import com.valbelio.itvplayer.core.model.shortform.NextClip
import com.valbelio.itvplayer.services.shortform.fragment.LiveFields
import com.valbelio.itvplayer.services.shortform.fragment.LongformFields

import javax.inject.Inject

/**
 * Only mapNewsTopicRails uses the injected ContainerMapper, and no method keeps other instance
 * state.
 */
class ShortformMapper @Inject constructor(
    private val containerMapper: ContainerMapper
) {
    companion object {
        /**
         * JvmStatic lets Java callers write ShortformMapper.mapLiveFields(...) without going
         * through Companion.
         */
        @JvmStatic
        fun mapLiveFields(liveFields: LiveFields) = NewsLive(
            liveFields.title,
            liveFields.image,
            liveFields.channel
        )

        @JvmStatic
        fun mapLongformFields(longformFields: LongformFields) = NewsLongForm(
            longformFields.id,
            longformFields.title,
            longformFields.image,
            longformFields.programmeId
        )
    }

    /**
     * Returns null when the response has no clip. For example, nextClips [A, B] gives a Clip whose
     * next id is A's ccid and whose list holds NextClip entries for both A and B, so the first
     * follow-on appears twice. A null or empty nextClips gives a null next id and an empty list.
     */
    fun mapClip(data: ClipQuery.Data): Clip? {
        // The return inside let exits mapClip directly, so let only yields null when clip is null,
        // and the elvis turns that into the null result.
        data.clip?.let {
            val nextClip = data.nextClips?.firstOrNull()
            return Clip(
                it.ccid,
                it.title,
                it.dateTime,
                it.description,
                it.image,
                it.playlistLink,
                nextClip?.ccid,
                data.nextClips?.map { nextClip ->
                    NextClip(
                        nextClip.ccid,
                        nextClip.title,
                        nextClip.dateTime,
                        nextClip.description,
                        nextClip.image,
                        false
                    )
                } ?: emptyList()
            )
        } ?: return null
    }

    /**
     * Keeps the server order of homepage items. An item with several fragments set is mapped only
     * by the first matching branch, so one with both clipFields and liveFields becomes a NewsClip.
     */
    fun mapNewsHeadlineRail(data: HomepageQuery.Data): List<FeedResult> = data.homepage.mapNotNull {
        when {
            it.clipFields != null -> {
                val clipFields = it.clipFields
                NewsClip(
                    clipFields.ccid,
                    clipFields.title,
                    clipFields.dateTime,
                    clipFields.description,
                    clipFields.image,
                    clipFields.duration,
                    false
                )
            }
            it.longformFields != null -> {
                mapLongformFields(longformFields = it.longformFields)
            }
            it.liveFields != null -> {
                mapLiveFields(liveFields = it.liveFields)
            }
            else -> null
        }
    }

    /**
     * Uses the same branch order and dropping rule as mapNewsHeadlineRail, applied to the clips of
     * the single regional rail.
     */
    fun mapNewsRegionalFeedsRail(data: CategoryNewsRegionalFeedsRailsQuery.Data): List<FeedResult> =
        data.regionalRail.clips.mapNotNull {
            when {
                it.clipFields != null -> {
                    val clipFields = it.clipFields
                    NewsClip(
                        clipFields.ccid,
                        clipFields.title,
                        clipFields.dateTime,
                        clipFields.description,
                        clipFields.image,
                        clipFields.duration,
                        false
                    )
                }
                it.longformFields != null -> {
                    mapLongformFields(longformFields = it.longformFields)
                }
                it.liveFields != null -> {
                    mapLiveFields(liveFields = it.liveFields)
                }
                else -> null
            }
        }

    /**
     * Produces one container per rail even when all of its items are dropped, so an empty rail
     * still yields a container with an empty result list.
     */
    fun mapNewsTopicRails(data: CategoryTopicRailsQuery.Data): List<TargetedContainer> =
        data.rails.map {
            val results = it.clips.mapNotNull { clip ->
                when {
                    clip.clipFields != null -> {
                        val clipFields = clip.clipFields
                        NewsClip(
                            clipFields.ccid,
                            clipFields.title,
                            clipFields.dateTime,
                            clipFields.description,
                            clipFields.image,
                            clipFields.duration,
                            false
                        )
                    }
                    clip.longformFields != null -> {
                        mapLongformFields(longformFields = clip.longformFields)
                    }
                    clip.liveFields != null -> {
                        mapLiveFields(liveFields = clip.liveFields)
                    }
                    else -> null
                }
            }
            // The rail title is passed as both of the first two arguments.
            containerMapper.mapToTargetedContainer(
                it.title,
                it.title,
                results
            )
        }

    /**
     * Mirrors mapClip over the sports fields. The only differences are that true replaces false on
     * each NextClip and that true is passed as an extra final Clip argument.
     */
    fun mapSportsClip(data: SportsClipQuery.Data): Clip? {
        data.sportsClip?.let {
            val nextClip = data.sportsNextClips?.firstOrNull()
            return Clip(
                it.ccid,
                it.title,
                it.dateTime,
                it.description,
                it.image,
                it.playlistLink,
                nextClip?.ccid,
                data.sportsNextClips?.map { nextClip ->
                    NextClip(
                        nextClip.ccid,
                        nextClip.title,
                        nextClip.dateTime,
                        nextClip.description,
                        nextClip.image,
                        true
                    )
                } ?: emptyList(),
                true
            )
        } ?: return null
    }

    /**
     * Works like mapNewsHeadlineRail but over sportsHomepage. Only clip items get true as their
     * flag, because the shared companion conversions for longform and live items take no flag.
     */
    fun mapSportsHomepageRail(data: SportsRailQuery.Data): List<FeedResult> = data.sportsHomepage.mapNotNull {
        when {
            it.clipFields != null -> {
                val clipFields = it.clipFields
                NewsClip(
                    clipFields.ccid,
                    clipFields.title,
                    clipFields.dateTime,
                    clipFields.description,
                    clipFields.image,
                    clipFields.duration,
                    true
                )
            }
            it.longformFields != null -> {
                mapLongformFields(longformFields = it.longformFields)
            }
            it.liveFields != null -> {
                mapLiveFields(liveFields = it.liveFields)
            }
            else -> null
        }
    }
}
