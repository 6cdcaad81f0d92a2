/*
 * Singleton user journey event without a payload, so listeners can match on the type alone.
 */
package com.valbelio.itvplayer.features.tracking.events

object ManageConsentCookiesClick : UserJourneyEvent()
