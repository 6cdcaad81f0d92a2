/*
 * Stateless ScreenOpenedEvent object; one shared instance serves every report of this screen.
 */
package com.valbelio.itvplayer.features.tracking.events

object SubscriptionManageOpenedEvent : ScreenOpenedEvent()
