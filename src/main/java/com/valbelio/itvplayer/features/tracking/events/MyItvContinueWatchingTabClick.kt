/*
 * Singleton user journey event with no payload, separate from the downloads tab click object.
 */
package com.valbelio.itvplayer.features.tracking.events

object MyItvContinueWatchingTabClick : UserJourneyEvent()
