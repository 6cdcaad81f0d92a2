/*
 * Singleton formSuccess event for the accept-all-cookies form in the cookie-preference category,
 * shared by every use.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptAcceptAllCookiesFormSuccessEvent : CptFormEvent(
    id = "accept-all-cookies",
    name = "accept-all-cookies",
    category = "androidhub.account.cookie-preference",
    type = "formSuccess"
)
