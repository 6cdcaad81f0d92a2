/*
 * Builds a formSubmit event whose first value reads performance-preference-accept when enabled is
 * true, and performance-preference-decline otherwise.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptPerformanceCookieFormSubmitEvent(
    val enabled: Boolean
) : CptFormEvent(
    "performance-preference-${if (enabled) "accept" else "decline"}",
    "performance-preference",
    "androidhub.account.cookie-preference",
    type = "formSubmit"
)
