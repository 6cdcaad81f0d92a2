/*
 * Sealed screen-opened event for a collection page, carrying only its name.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

sealed class CollectionScreenEvent : ScreenOpenedEvent() {
    data class CollectionPageScreenOpenedEvent(val collectionName: String) : CollectionScreenEvent()
}
