/*
 * Defines a single shared formError event with fixed strings and a full dotted type.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptSignInBackendFormErrorEvent: CptFormEvent(
    "sign-in-fail",
    "be-error",
    "sign-in",
    type = "form.interact.manual.submit.formError"
)
