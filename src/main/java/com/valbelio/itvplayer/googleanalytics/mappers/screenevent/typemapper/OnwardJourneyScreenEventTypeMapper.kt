/*
 * Specialises ScreenEventTypeMapper to OnwardJourneyScreenEvent for mapping onward journey
 * screens.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.OnwardJourneyScreenEvent

interface OnwardJourneyScreenEventTypeMapper : ScreenEventTypeMapper<OnwardJourneyScreenEvent>
