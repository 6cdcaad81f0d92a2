/*
 * One screen-opened event for a programme screen load; screenVariant is null when the caller
 * leaves it out.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

import com.valbelio.itvplayer.core.model.feed.Production

sealed class ProgrammeScreenOpenedEvent : ScreenOpenedEvent() {
    data class ProgrammeScreenLoadOpenedEvent(
        val production: Production,
        val screenVariant: String? = null
    ) :
        ProgrammeScreenOpenedEvent()
}
