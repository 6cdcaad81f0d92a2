/*
 * Immutable home screen state: hero carousel items, rendered sections, and flags for WC and child
 * profiles.
 */
package com.valbelio.itvplayer.feature.home

import com.valbelio.itvplayer.core.model.hero.HeroCarouselItem
import com.valbelio.itvplayer.tilefactory.SectionType

data class HomePageUiEntity(
    val heroes: List<HeroCarouselItem>,
    val isWCEnabled: Boolean,
    val wcHasLive: Boolean,
    val sections: List<SectionType>,
    val childProfile: Boolean
)
