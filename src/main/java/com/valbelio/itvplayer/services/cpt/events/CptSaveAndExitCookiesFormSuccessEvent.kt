/*
 * Defines a single shared formSuccess event that repeats the same string in its first two base
 * arguments.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptSaveAndExitCookiesFormSuccessEvent: CptFormEvent(
    "save-and-exit-cookies",
    "save-and-exit-cookies",
    "androidhub.account.cookie-preference",
    type = "formSuccess"
)
