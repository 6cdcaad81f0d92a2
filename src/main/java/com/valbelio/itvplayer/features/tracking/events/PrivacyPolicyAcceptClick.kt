package com.valbelio.itvplayer.features.tracking.events

/**
 * An event class used by the analytics trackers to transmit tracking information
 * for clicking the accept button on the privacy policy modal.
 */
class PrivacyPolicyAcceptClick : UserJourneyEvent()
