/*
 * Sealed root for journey events, letting `when` over its subclasses be exhaustive.
 */
package com.valbelio.itvplayer.features.tracking.events

sealed class UserJourneyEvent
