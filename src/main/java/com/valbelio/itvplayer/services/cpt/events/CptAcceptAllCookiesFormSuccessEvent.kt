package com.valbelio.itvplayer.services.cpt.events

/**
 * A single shared instance, the last of the accept-all-cookies form trio.
 */
object CptAcceptAllCookiesFormSuccessEvent : CptFormEvent(
    elementName = "accept-all-cookies",
    formName = "accept-all-cookies",
    screenName = "androidhub.account.cookie-preference",
    formEvent = "formSuccess"
)
