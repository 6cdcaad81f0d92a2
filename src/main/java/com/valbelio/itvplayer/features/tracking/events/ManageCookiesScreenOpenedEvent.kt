/*
 * Singleton screen-opened event with no fields, so every report is the same instance.
 */
package com.valbelio.itvplayer.features.tracking.events

object ManageCookiesScreenOpenedEvent : ScreenOpenedEvent()
