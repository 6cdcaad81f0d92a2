package com.valbelio.itvplayer.features.tracking.events

/**
 * An event class used by the analytics trackers to transmit tracking information
 * for clicking the sign up button on the value proposition page.
 */
class ValuePropositionSignUpClick : UserJourneyEvent()
