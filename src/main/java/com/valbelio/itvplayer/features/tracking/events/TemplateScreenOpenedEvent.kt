/*
 * Abstract ScreenOpenedEvent base that forces each subclass to supply a TrackingData set, which
 * stays publicly readable afterwards.
 */
package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.features.tracking.TrackingData

abstract class TemplateScreenOpenedEvent(val trackingData: Set<TrackingData>) : ScreenOpenedEvent()
