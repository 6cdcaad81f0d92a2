/*
 * Bundles a redirect flag, an optional list of possibly null ids, optional hero items and rails
 * that are never null.
 */
package com.valbelio.itvplayer.feature.worldcup.entity

import com.valbelio.itvplayer.core.model.hero.HeroCarouselItem
import com.valbelio.itvplayer.tilefactory.SectionType

data class WorldCupLatestData(
    val redirectToFast: Boolean,
    val episodeCCIds: List<String?>?,
    val heroItems : List<HeroCarouselItem>?,
    val rails: List<SectionType>,
)
