package com.valbelio.itvplayer.services.cpt.mappers

import com.valbelio.itvplayer.entities.cookies.Cookie
import com.valbelio.itvplayer.services.cpt.events.CptFormEvent

/**
 * Builds the form analytics event for one cookie preference change, sent before and after saving.
 */
interface CookieEventMapper {
    /**
     * Map [Cookie] type to a [CptFormEvent]
     *
     * @param wasAccepted has the user accepted this cookie
     * @param wasSavedSuccessfully has this preference been saved successfully. A null value indicates
     * the case where we're about to make the API call.
     */
    fun map(cookie: Cookie, wasAccepted: Boolean, wasSavedSuccessfully: Boolean?): CptFormEvent
}
