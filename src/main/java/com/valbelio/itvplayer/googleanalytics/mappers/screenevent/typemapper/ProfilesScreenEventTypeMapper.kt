/*
 * Binds the generic screen event type mapper to ProfilesScreenOpenedEvent as its input, adding no
 * members.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ProfilesScreenOpenedEvent

interface ProfilesScreenEventTypeMapper : ScreenEventTypeMapper<ProfilesScreenOpenedEvent>
