/*
 * Singleton formError event for the accept-all-cookies form in the cookie-preference category.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptAcceptAllCookiesFormErrorEvent : CptFormEvent(
    id = "accept-all-cookies",
    name = "accept-all-cookies",
    category = "androidhub.account.cookie-preference",
    type = "formError"
)
