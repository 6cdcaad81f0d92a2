package com.valbelio.itvplayer.features.tracking.events

/**
 * This event should be used when user clicked a programme category.
 *
 * @property category the category the user clicked.
 */
data class CategoryClick(val category: String) : UserJourneyEvent()
