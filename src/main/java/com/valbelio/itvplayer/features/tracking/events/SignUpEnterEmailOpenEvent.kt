/*
 * Stateless singleton screen-opened event; the one shared instance carries no fields.
 */
package com.valbelio.itvplayer.features.tracking.events

object SignUpEnterEmailOpenEvent : ScreenOpenedEvent()
