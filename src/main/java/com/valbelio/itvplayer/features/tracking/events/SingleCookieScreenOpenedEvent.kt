/*
 * Fieldless singleton screen-opened event; one instance serves every report.
 */
package com.valbelio.itvplayer.features.tracking.events

object SingleCookieScreenOpenedEvent : ScreenOpenedEvent()
