/*
 * Subscription form submission event, whose four strings fill the parent's form fields.
 */
package com.valbelio.itvplayer.googleanalytics.events

/**
 * Each value passes straight into the parent's fields: trialAvailable becomes entitlement,
 * frequency becomes payFrequency and date becomes activationDate. marketingComms keeps its null
 * default.
 */
data class GaSubscriptionFormSubmission(
    val formResponse: String,
    val trialAvailable: String,
    val frequency: String,
    val date: String
) : GaUserJourneyFormSubmissionEvent(
    formType = "subscription",
    response = formResponse,
    entitlement = trialAvailable,
    payFrequency = frequency,
    activationDate = date
)
