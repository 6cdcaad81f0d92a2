/*
 * Pairs a hero with an optional slider and derives two layout flags from the overlap setting.
 */
package com.valbelio.itvplayer.ui.organism

/**
 * An [OrganismHero] on top of an [OrganismSlider]
 */
data class OrganismHeroSlider(
    val hero: OrganismHero,
    val slider: OrganismSlider?,
    val isOverlapped: Boolean
) : Organism {

    override val itemId: Long?
        get() = null

    override val content: Long?
        get() = null
    override fun spanCount(screenSpan: Int): Int = screenSpan

    val shouldDivide
        get() = !isOverlapped

    /**
     * When isOverlapped is true but there is no slider, neither flag is set.
     */
    val shouldOverlap
        get() = slider != null && isOverlapped
}
