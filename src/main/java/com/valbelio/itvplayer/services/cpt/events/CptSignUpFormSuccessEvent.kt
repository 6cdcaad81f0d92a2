/*
 * Defines a single shared form event that sets its type and requiresUser true, leaving the rest
 * defaulted.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptSignUpFormSuccessEvent : CptFormEvent(
    type = "user.interact.auto.success.regSuccess",
    requiresUser = true
)
