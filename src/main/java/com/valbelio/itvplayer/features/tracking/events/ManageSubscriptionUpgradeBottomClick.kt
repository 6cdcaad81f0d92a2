/*
 * Singleton user journey event with no payload, paired with a separate upgrade top click.
 */
package com.valbelio.itvplayer.features.tracking.events

object ManageSubscriptionUpgradeBottomClick : UserJourneyEvent()
