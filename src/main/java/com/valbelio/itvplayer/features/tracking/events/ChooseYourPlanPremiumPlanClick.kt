package com.valbelio.itvplayer.features.tracking.events

/**
 * This event should be used when user clicks premium plan card on Choose Your Plan screen.
 */
object ChooseYourPlanPremiumPlanClick : UserJourneyEvent()
