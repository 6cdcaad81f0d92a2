/*
 * Singleton screen-opened event; it passes no argument, so its inherited data stays null.
 */
package com.valbelio.itvplayer.features.tracking.events

object RestoreSubscriptionOpenedEvent : ScreenOpenedEvent()
