/*
 * Defines a single shared formError event with fixed strings and a full dotted type.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptSignUpPostcodeFormErrorEvent: CptFormEvent(
    "invalid-postcode",
    "Invalid-postcode",
    "postcode-entry",
    type = "form.interact.manual.submit.formError"
)
