/*
 * Defines a single shared formError event whose first and third base arguments are the same
 * string.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptSignUpEnterDobUnder16FormErrorEvent: CptFormEvent(
    "registration-date-of-birth",
    "Under-16",
    "registration-date-of-birth",
    type = "form.interact.manual.submit.formError"
)
