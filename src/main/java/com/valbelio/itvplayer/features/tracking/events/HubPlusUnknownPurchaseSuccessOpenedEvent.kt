/*
 * Stateless singleton screen-opened event, so every send shares one instance.
 */
package com.valbelio.itvplayer.features.tracking.events

object HubPlusUnknownPurchaseSuccessOpenedEvent : ScreenOpenedEvent()
