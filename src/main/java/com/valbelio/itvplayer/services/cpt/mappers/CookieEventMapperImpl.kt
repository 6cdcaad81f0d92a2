/*
 * Turns a user's cookie preference choice into a CptFormEvent. The event name comes from matching
 * the cookie's title against the app's performance and promotions cookies. The id joins that name
 * with accept or decline, and the type marks whether the save is about to happen, succeeded or
 * failed.
 */
package com.valbelio.itvplayer.services.cpt.mappers

import com.valbelio.itvplayer.cookies.ApplicationCookies
import com.valbelio.itvplayer.entities.cookies.Cookie
import com.valbelio.itvplayer.services.cpt.events.CptFormEvent
import javax.inject.Inject

class CookieEventMapperImpl @Inject constructor(
    private val applicationCookies: ApplicationCookies
) : CookieEventMapper {

    override fun map(
        cookie: Cookie,
        wasAccepted: Boolean,
        wasSavedSuccessfully: Boolean?
    ): CptFormEvent {
        // Only these two titles map, and the first match wins. Any other cookie throws
        // IllegalArgumentException.
        val name = when (cookie.title) {
            applicationCookies.performance.title -> PERFORMANCE_COOKIES_NAME
            applicationCookies.itvPromotions.title -> MARKETING_COOKIES_NAME
            else -> throw IllegalArgumentException("Cookie $cookie not supported for events")
        }
        // For example, an accepted performance cookie gives the id performance-preference-accept.
        val formId = if (wasAccepted) {
            "$name-$FORM_ID_ACCEPT"
        } else {
            "$name-$FORM_ID_DECLINE"
        }
        // A null value means the save call has not been made yet, which gives formSubmit.
        val stepId = when (wasSavedSuccessfully) {
            null -> "formSubmit"
            true -> "formSuccess"
            false -> "formError"
        }

        return CptFormEvent(
            id = formId,
            name = name,
            category = "androidhub.account.cookie-preference",
            type = stepId
        )
    }

    companion object {
        private const val FORM_ID_ACCEPT = "accept"
        private const val FORM_ID_DECLINE = "decline"
        private const val PERFORMANCE_COOKIES_NAME = "performance-preference"
        private const val MARKETING_COOKIES_NAME = "marketing-preference"
    }
}
