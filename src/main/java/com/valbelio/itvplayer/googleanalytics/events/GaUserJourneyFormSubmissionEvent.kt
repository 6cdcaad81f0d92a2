/*
 * Base class for form-submission journey events: formType and response are required, while the
 * other four fields are optional and default to null.
 */
package com.valbelio.itvplayer.googleanalytics.events

abstract class GaUserJourneyFormSubmissionEvent(
    val formType: String,
    val response: String,
    val marketingComms: String? = null,
    val entitlement: String? = null,
    val payFrequency: String? = null,
    val activationDate: String? = null
) : GaUserJourneyEvent()
