/*
 * Defines a single shared formSubmit event that repeats the same string in its first two base
 * arguments.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptSaveAndExitCookiesFormSubmitEvent: CptFormEvent(
    "save-and-exit-cookies",
    "save-and-exit-cookies",
    "androidhub.account.cookie-preference",
    type = "formSubmit"
)
