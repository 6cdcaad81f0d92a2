/*
 * Screen-opened event as a singleton with no attached data.
 */
package com.valbelio.itvplayer.features.tracking.events

object SignUpThanksOpenEvent : ScreenOpenedEvent()
