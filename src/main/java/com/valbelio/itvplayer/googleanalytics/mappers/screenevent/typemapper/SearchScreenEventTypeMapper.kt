/*
 * Binds the generic screen event type mapper to SearchScreenEvent as its input, adding no members.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SearchScreenEvent

interface SearchScreenEventTypeMapper : ScreenEventTypeMapper<SearchScreenEvent>
