/*
 * Builds a formSuccess event whose first value reads performance-preference-accept when enabled is
 * true, and performance-preference-decline otherwise.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptPerformanceCookieFormSuccessEvent(
    val enabled: Boolean
) : CptFormEvent(
    "performance-preference-${if (enabled) "accept" else "decline"}",
    "performance-preference",
    "androidhub.account.cookie-preference",
    type = "formSuccess"
)
