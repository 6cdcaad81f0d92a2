/*
 * Builds a formSubmit event whose first value reads marketing-preference-accept when enabled is
 * true, and marketing-preference-decline otherwise.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptMarketingCookieFormSubmitEvent(
    val enabled: Boolean
) : CptFormEvent(
    "marketing-preference-${if (enabled) "accept" else "decline"}",
    "marketing-preference",
    "androidhub.account.cookie-preference",
    type = "formSubmit"
)
