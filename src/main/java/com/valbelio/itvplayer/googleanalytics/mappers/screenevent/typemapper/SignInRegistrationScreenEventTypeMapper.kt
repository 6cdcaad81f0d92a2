/*
 * Binds the generic screen event type mapper to SignInRegistrationScreenOpenedEvent as its input,
 * adding no members of its own.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SignInRegistrationScreenOpenedEvent

interface SignInRegistrationScreenEventTypeMapper :
    ScreenEventTypeMapper<SignInRegistrationScreenOpenedEvent>
