/*
 * Fieldless singleton screen-opened event reused for every occurrence.
 */
package com.valbelio.itvplayer.features.tracking.events

object SplashScreenOpenedEvent : ScreenOpenedEvent()
