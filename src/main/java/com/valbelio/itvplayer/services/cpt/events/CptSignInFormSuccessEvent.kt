/*
 * Defines a single shared form event that sets its type and requiresUser true, leaving the rest
 * defaulted.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptSignInFormSuccessEvent : CptFormEvent(
    type = "user.interact.manual.submit.loginSuccess",
    requiresUser = true
)
