/*
 * Specialises ScreenEventTypeMapper to MyItvxScreenOpenedEvent for the MyItvx screen events.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.MyItvxScreenOpenedEvent

interface MyItvxScreenEventTypeMapper : ScreenEventTypeMapper<MyItvxScreenOpenedEvent>
