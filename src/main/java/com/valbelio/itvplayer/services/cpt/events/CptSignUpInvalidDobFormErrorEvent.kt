/*
 * Defines a single shared formError event whose first and third base arguments are the same
 * string, with a full dotted type.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptSignUpInvalidDobFormErrorEvent: CptFormEvent(
    "registration-date-of-birth",
    "invalid-date-of-birth",
    "registration-date-of-birth",
    type = "form.interact.manual.submit.formError"
)
