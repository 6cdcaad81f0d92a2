/*
 * Turns a click on the resume/restart modal into a click analytics event, only when the resumable
 * item is a Production or an OfflineProduction. Both branches start from the shared initial
 * parameters and add the same keys: screen name and type, button label, programme, optional series
 * and episode, content id, content type and optional genre. They differ only in where the title
 * type and genre come from: an online production carries them, while an offline one derives both
 * from its first category. Any other item type yields no event, and a found map always gets a
 * clamped progress percentage last.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ResumeRestartModalClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ResumeRestartModalClick.ClickType
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.TitleType
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap.TrackableType
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtilsImpl
import com.valbelio.itvplayer.googleanalytics.helpers.formatParamValue
import com.valbelio.itvplayer.googleanalytics.helpers.getScreenName
import com.valbelio.itvplayer.googleanalytics.helpers.getScreenType

import javax.inject.Inject

/**
 * Type mapper for [Resume & Restart modal click type events][ResumeRestartModalClick]
 */
class ResumeRestartEventTypeMapper @Inject constructor(
    private val gaMapUtils: GaMapUtils
) : EventTypeMapper<ResumeRestartModalClick> {

    /**
     * Returns null when the resumable item is neither a Production nor an OfflineProduction, since
     * the else branch feeds null into the elvis return below.
     */
    override fun mapEvent(resumeRestartEvent: ResumeRestartModalClick): GaEvent? {
        val resumableItem = resumeRestartEvent.resumableItem
        val clickType = resumeRestartEvent.clickType
        val trackableMap = when (resumableItem) {
            is Production -> let {
                gaMapUtils.addInitialParameters().apply {

                    // A null formatted title falls back to an empty string, so the programme key
                    // and the screen name always get a string.
                    val programmeTitle = formatParamValue(resumableItem.programmeTitle) ?: ""
                    val series = resumableItem.series
                    val episode = resumableItem.episode

                    // Both screen helpers are called with modal = true, so the screen type and
                    // name describe the modal rather than the page beneath it.
                    val screenType = getScreenType(resumableItem.titleType, modal = true)
                    val screenName = getScreenName(
                        titleType = resumableItem.titleType,
                        ccid = resumableItem.ccid,
                        programmeId = resumableItem.programmeId,
                        programmeTitle = programmeTitle,
                        modal = true
                    )

                    put("screen_name", TrackableType.STRING(screenName))
                    put("screen_type", TrackableType.STRING(screenType))
                    put("button_name", TrackableType.STRING(clickType.toLabel()))
                    put("programme", TrackableType.STRING(programmeTitle))

                    // Series and episode keys are left out entirely when null, rather than sent as
                    // zero.
                    series?.let { put("series", TrackableType.INT(it)) }
                    episode?.let { put("episode", TrackableType.INT(it)) }

                    // The content id prefers the ccid and falls back to the production id only
                    // when the ccid is null.
                    put(
                        "content_id",
                        TrackableType.STRING(resumableItem.ccid ?: resumableItem.productionId)
                    )

                    put(
                        "content_type_itv",
                        TrackableType.STRING(with(gaMapUtils) { resumableItem.tier.toContentType() })
                    )

                    // The genre key is written only when the helper finds a genre for the
                    // production.
                    with(gaMapUtils) { resumableItem.getGenreForAnalytics() }?.let {
                        put("genre", TrackableType.STRING(it))
                    }
                }
            }
            is OfflineProduction -> let {
                gaMapUtils.addInitialParameters().apply {

                    // Genre comes from the first category only, and is null when the category list
                    // is empty.
                    val genre = resumableItem.categories.firstOrNull()?.let { GaMapUtilsImpl.getGenre(it) }
                    val programmeTitle = formatParamValue(resumableItem.programmeTitle) ?: ""
                    // Title type is inferred from the genre: only "films" gives Film, and any
                    // other genre, null included, gives Episode.
                    val titleType = if (genre == "films") TitleType.Film else TitleType.Episode
                    // A missing programme id becomes an empty string before it reaches
                    // getScreenName.
                    val programmeId = resumableItem.programmeId ?: ""
                    val series = resumableItem.series
                    val episode = resumableItem.episode

                    put(
                        "screen_name",
                        TrackableType.STRING(
                            getScreenName(
                                titleType = titleType,
                                ccid = resumableItem.ccid,
                                programmeId = programmeId,
                                programmeTitle = programmeTitle,
                                modal = true
                            )
                        )
                    )
                    put("screen_type", TrackableType.STRING(getScreenType(titleType, modal = true)))
                    put("button_name", TrackableType.STRING(clickType.toLabel()))
                    put("programme", TrackableType.STRING(programmeTitle))

                    series?.let { put("series", TrackableType.INT(it)) }
                    episode?.let { put("episode", TrackableType.INT(it)) }

                    put(
                        "content_id",
                        TrackableType.STRING(resumableItem.ccid ?: resumableItem.productionId)
                    )

                    put(
                        "content_type_itv",
                        TrackableType.STRING(with(gaMapUtils) { resumableItem.tier.toContentType() })
                    )

                    genre?.let { put("genre", TrackableType.STRING(it)) }
                }
            }
            else -> null
        } ?: return null

        // The fractional progress is scaled to a percentage and truncated. For example, 0.004
        // gives 0 and is raised to 1, 0.456 gives 45, and 1.5 gives 150 and is lowered to 100.
        return GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = trackableMap.apply {
                // Progress is reported as a whole percentage clamped to 1..100
                put("progress", TrackableType.INT((resumeRestartEvent.progress * 100).toInt().coerceIn(1, 100)))
            }
        )
    }

    /**
     * Maps each click type to its button label; Restart is reported as "play from start" rather
     * than "restart".
     */
    private fun ClickType.toLabel() = when (this) {
        ClickType.Resume -> "resume"
        ClickType.Restart -> "play from start"
        ClickType.Cancel -> "cancel"
    }
}
