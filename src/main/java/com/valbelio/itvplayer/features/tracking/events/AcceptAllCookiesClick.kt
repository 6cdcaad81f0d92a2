package com.valbelio.itvplayer.features.tracking.events

/** This event should be used when [Cookies] accept all button was clicked. */
object AcceptAllCookiesClick : UserJourneyEvent()
