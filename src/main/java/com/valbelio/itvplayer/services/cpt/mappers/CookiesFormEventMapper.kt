package com.valbelio.itvplayer.services.cpt.mappers

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.CookieFormEvent
import com.valbelio.itvplayer.services.cpt.events.CptFormEvent

/**
 * Maps a cookie preference form event to the CPT form event sent for it.
 */
interface CookiesFormEventMapper {
    fun map(formEvent: CookieFormEvent): CptFormEvent
}
