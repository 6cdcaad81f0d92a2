/*
 * Specialises ScreenEventTypeMapper to CollectionScreenEvent for mapping collection pages.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CollectionScreenEvent

interface CollectionScreenEventTypeMapper : ScreenEventTypeMapper<CollectionScreenEvent>
