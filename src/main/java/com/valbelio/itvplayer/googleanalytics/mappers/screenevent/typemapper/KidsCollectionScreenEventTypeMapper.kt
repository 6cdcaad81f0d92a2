/*
 * Specialises ScreenEventTypeMapper to KidsCollectionScreenOpenedEvent for mapping kids collection
 * pages.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.KidsCollectionScreenOpenedEvent

interface KidsCollectionScreenEventTypeMapper : ScreenEventTypeMapper<KidsCollectionScreenOpenedEvent>
