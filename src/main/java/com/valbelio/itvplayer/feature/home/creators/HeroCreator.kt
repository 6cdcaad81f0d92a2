package com.valbelio.itvplayer.feature.home.creators

import com.valbelio.itvplayer.core.model.hero.HeroCarouselItem
import com.valbelio.itvplayer.core.model.munin.TargetedContainer

/**
 * Turns the home page's promotion container into the hero carousel's items.
 */
interface HeroCreator {
    fun convertToHero(container: TargetedContainer): List<HeroCarouselItem>
}
