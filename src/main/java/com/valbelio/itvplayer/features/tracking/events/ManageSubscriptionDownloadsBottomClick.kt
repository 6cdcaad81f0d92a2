/*
 * Singleton user journey event with no payload, separate from the matching top click object.
 */
package com.valbelio.itvplayer.features.tracking.events

object ManageSubscriptionDownloadsBottomClick : UserJourneyEvent()
