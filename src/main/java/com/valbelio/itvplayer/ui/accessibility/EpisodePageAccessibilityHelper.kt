package com.valbelio.itvplayer.ui.accessibility

import com.valbelio.itvplayer.entities.feed.Production

/**
 * Helper for generated the episode page content descriptions.
 */

interface EpisodePageAccessibilityHelper {

    /**
     * Packages the formatted title, duration, time left and catch-up suffix of the item as one
     * new line separated string for the content description.
     */
    fun getMoleculeEpisodeItemAccessibilityDescription(production: Production): String

    /**
     * Formats the basic episode title according to the item's metadata type.
     */
    fun getFormattedTitle(production: Production): String

    /**
     * Provides the content description for the episode hero.
     */
    fun getOrganismEpisodeHeroAccessibilityDescription(production: Production): String
}
