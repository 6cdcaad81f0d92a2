package com.valbelio.itvplayer.features.tracking.events

/** This event should be used when delete profile button is clicked. */
object DeleteKidProfileClick : UserJourneyEvent()
