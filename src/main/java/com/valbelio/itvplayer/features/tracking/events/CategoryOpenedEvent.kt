package com.valbelio.itvplayer.features.tracking.events

/**
 * This event should be used when a category was opened.
 *
 * @property categoryName the programme category opened.
 */
class CategoryOpenedEvent(val categoryName: String) : ScreenOpenedEvent()
