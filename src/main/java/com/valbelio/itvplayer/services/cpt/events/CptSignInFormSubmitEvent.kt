/*
 * Defines a single shared form event that sets only its type, leaving other parameters defaulted.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptSignInFormSubmitEvent : CptFormEvent(
    type = "user.interact.manual.submit.loginSubmit"
)
