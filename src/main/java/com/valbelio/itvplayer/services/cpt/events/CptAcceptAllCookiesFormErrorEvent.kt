package com.valbelio.itvplayer.services.cpt.events

/**
 * A single shared instance; its names must match the submit and success events.
 */
object CptAcceptAllCookiesFormErrorEvent : CptFormEvent(
    elementName = "accept-all-cookies",
    formName = "accept-all-cookies",
    screenName = "androidhub.account.cookie-preference",
    formEvent = "formError"
)
