/*
 * Defines a single shared formError event with fixed strings and a full dotted type.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptSignInInvalidCredentialsFormErrorEvent: CptFormEvent(
    "sign-in-fail",
    "incorrect-password",
    "sign-in",
    type = "form.interact.manual.submit.formError"
)
