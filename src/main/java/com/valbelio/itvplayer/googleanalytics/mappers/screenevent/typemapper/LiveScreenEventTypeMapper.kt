/*
 * Specialises ScreenEventTypeMapper to ItvxLiveScreenLoadOpenedEvent, the live screen load event.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ItvxLiveScreenLoadOpenedEvent

interface LiveScreenEventTypeMapper : ScreenEventTypeMapper<ItvxLiveScreenLoadOpenedEvent>
