/*
 * Defines a single shared formError event that repeats the same string in its first two base
 * arguments.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptSaveAndExitCookiesFormErrorEvent: CptFormEvent(
    "save-and-exit-cookies",
    "save-and-exit-cookies",
    "androidhub.account.cookie-preference",
    type = "formError"
)
