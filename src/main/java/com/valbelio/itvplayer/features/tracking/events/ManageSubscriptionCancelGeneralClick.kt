/*
 * Singleton user journey event with no data; listeners identify it by type or by reference.
 */
package com.valbelio.itvplayer.features.tracking.events

object ManageSubscriptionCancelGeneralClick : UserJourneyEvent()
