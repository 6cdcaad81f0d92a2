/*
 * Binds the generic screen event type mapper to PostcodeScreenOpenedEvent as its input type.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.PostcodeScreenOpenedEvent

interface PostcodeScreenEventTypeMapper : ScreenEventTypeMapper<PostcodeScreenOpenedEvent>
