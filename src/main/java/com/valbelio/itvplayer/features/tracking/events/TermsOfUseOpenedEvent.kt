package com.valbelio.itvplayer.features.tracking.events

/**
 * A stateless singleton, like the other fixed screen-opened events.
 */
object TermsOfUseOpenedEvent : ScreenOpenedEvent()
