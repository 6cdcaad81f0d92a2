package com.valbelio.itvplayer.features.tracking.events

/**
 * This event should be used when user clicks free plan card on Choose Your Plan screen.
 */
object ChooseYourPlanFreePlanClick : UserJourneyEvent()
