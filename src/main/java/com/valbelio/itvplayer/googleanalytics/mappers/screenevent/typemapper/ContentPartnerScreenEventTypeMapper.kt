/*
 * Specialises ScreenEventTypeMapper to ContentPartnerScreenEvent for mapping content partner
 * pages.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ContentPartnerScreenEvent

interface ContentPartnerScreenEventTypeMapper : ScreenEventTypeMapper<ContentPartnerScreenEvent>
