/*
 * Fieldless singleton screen-opened event shared by every report of it.
 */
package com.valbelio.itvplayer.features.tracking.events

object SignUpEnterPostcodeOpenEvent : ScreenOpenedEvent()
