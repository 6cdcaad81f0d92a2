package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.entities.feed.Category

/**
 * An event class used by trackers to transmit tracking information about the displayed category.
 */
class CategoryScreenOpenedEvent(val category: Category) : ScreenOpenedEvent()
