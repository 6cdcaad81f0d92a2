/*
 * Builds the analytics screen event for the resume-or-restart prompt, with modal set on both name
 * and type helpers and the format fixed to popup. Optional fields go into extras only when
 * present, while programme, content_id and content_type_itv are always written.
 */
package com.valbelio.itvplayer.googleanalytics.events.screenevents

import android.os.Bundle
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.feed.TitleType
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtilsImpl
import com.valbelio.itvplayer.googleanalytics.helpers.getFormattedProgrammeTitle
import com.valbelio.itvplayer.googleanalytics.helpers.getScreenName
import com.valbelio.itvplayer.googleanalytics.helpers.getScreenType
import com.valbelio.itvplayer.googleanalytics.helpers.toContentType

/**
 * Resume/restart prompt, sent as a modal popup; screen name and type come from the shared helpers
 * as a modal.
 */
internal data class GaResumeRestartScreenEvent(
    val titleType: TitleType,
    val ccid: String?,
    val programmeId: String,
    val programmeTitle: String,
    val series: Int?,
    val episode: Int?,
    val category: String?,
    val tier: Tier,
) : GaScreenEvent(
    screenName = getScreenName(
        titleType = titleType,
        ccid = ccid,
        programmeId = programmeId,
        programmeTitle = programmeTitle,
        modal = true,
    ),
    screenType = getScreenType(
        titleType = titleType,
        modal = true,
    ),
    screenFormat = "popup",
    extras = Bundle().apply {
        /**
         * Series and episode are stored as strings, so series 3 becomes "3".
         */
        series?.let {
            putString("series", it.toString())
        }
        episode?.let {
            putString("episode", it.toString())
        }
        /**
         * Category is mapped through GaMapUtilsImpl.getGenre and stored under "genre" rather than
         * "category".
         */
        category?.let {
            putString(
                "genre",
                GaMapUtilsImpl.getGenre(it),
            )
        }
        putString(
            "programme",
            programmeTitle.getFormattedProgrammeTitle(),
        )
        /**
         * Written even when ccid is null, so the key exists with a null value and still counts in
         * equals.
         */
        putString("content_id", ccid)
        putString(
            "content_type_itv",
            tier.toContentType(),
        )
    },
    isModal = true,
)
