/*
 * Sealed root type for all user-journey tracking events.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

sealed class UserJourneyEvent
