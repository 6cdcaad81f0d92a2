/*
 * Field-less singleton journey event; a single shared instance is reused throughout.
 */
package com.valbelio.itvplayer.features.tracking.events

object OnCreatePinClick : UserJourneyEvent()
