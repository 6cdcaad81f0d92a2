/*
 * Singleton UserJourneyEvent carrying no payload; its one instance is reused throughout.
 */
package com.valbelio.itvplayer.features.tracking.events

object OnForgotPinClick : UserJourneyEvent()
