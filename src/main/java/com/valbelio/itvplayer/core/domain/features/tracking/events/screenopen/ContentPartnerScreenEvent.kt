/*
 * Sealed screen-opened event for a content partner page, carrying the page title.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

sealed class ContentPartnerScreenEvent : ScreenOpenedEvent() {
    data class ContentPartnerPageScreenOpenedEvent(
        val title: String
    ) : ContentPartnerScreenEvent()
}
