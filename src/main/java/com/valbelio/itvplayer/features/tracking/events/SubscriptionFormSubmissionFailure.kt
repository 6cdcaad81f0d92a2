/*
 * Data subtype of FormEvent pairing a trial-availability flag with a subscription identifier;
 * equality compares both fields.
 */
package com.valbelio.itvplayer.features.tracking.events

data class SubscriptionFormSubmissionFailure(
    val trialAvailable: Boolean,
    val subscriptionId: String
) : FormEvent()
