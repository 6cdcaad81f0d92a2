/*
 * Defines a single shared formError event with fixed strings and a full dotted type.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptSignInAccountLockedFormErrorEvent: CptFormEvent(
    "sign-in-fail",
    "account-locked",
    "sign-in",
    type = "form.interact.manual.submit.formError"
)
