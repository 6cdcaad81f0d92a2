/*
 * Payload-free singleton journey event whose single instance is reused everywhere.
 */
package com.valbelio.itvplayer.features.tracking.events

object OnDeleteProfileClick : UserJourneyEvent()
