/*
 * Bundles what the programme screen renders: hero, episodes, recommendations, about details, tabs
 * and account flags.
 */
package com.valbelio.itvplayer.feature.programme.entity

import com.valbelio.itvplayer.core.model.tabs.CustomTabDetails
import com.valbelio.itvplayer.core.ui.hero.entity.HeroData
import com.valbelio.itvplayer.feature.programme.ui.tabs.ProgrammeTab

/**
 * Episodes and recommendations are nullable, so those sections may be absent, while hero, about
 * data and tabs are always required.
 */
data class ProgrammeScreenData(
    val isBSL: Boolean,
    val heroData: HeroData,
    val isPremium: Boolean,
    val seriesEpisodesData: SeriesEpisodesData?,
    val isChildProfile: Boolean,
    val moreLikeThisData: List<MoreLikeThisData>?,
    val aboutThisData: AboutThisData,
    val hasActiveSubscription: Boolean,
    val tabs: List<CustomTabDetails<ProgrammeTab>>,
)
