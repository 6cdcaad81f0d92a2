/*
 * Carries the same two fields as the failure event but is a separate FormEvent type, so the two
 * outcomes can be told apart by type alone.
 */
package com.valbelio.itvplayer.features.tracking.events

data class SubscriptionFormSubmissionSuccess(
    val trialAvailable: Boolean,
    val subscriptionId: String
) : FormEvent()
