/*
 * Defines a single shared formError event that repeats the same string in its first two base
 * arguments.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptSignUpAlreadyRegisteredFormErrorEvent: CptFormEvent(
    "already-registered",
    "already-registered",
    "registration",
    type = "form.interact.manual.submit.formError"
)
