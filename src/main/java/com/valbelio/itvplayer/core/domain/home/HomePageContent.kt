package com.valbelio.itvplayer.core.domain.home

import com.valbelio.itvplayer.core.model.feed.AdvertisingBanner
import com.valbelio.itvplayer.core.model.munin.TargetedContainer

/**
 * Simple data class containing homepage content, editorial, mostwatched, recommendations etc.
 */
data class HomePageContent(

    val isWorldCupEnabled: Boolean = false,

    val worldCupHasLive: Boolean = false,

    val editorialContent: List<TargetedContainer>,

    val mostWatched: TargetedContainer? = null,
    val myList: TargetedContainer? = null,
    val recommendations: List<TargetedContainer>? = null,

    val advertisingBanner: AdvertisingBanner? = null,

    val continueWatching: TargetedContainer?,
    val shortFormNews: TargetedContainer? = null,

    /** True if the current feed contains kids data */
    val isKidsData: Boolean = false,
    val railPositions: List<String>? = null
)
