/*
 * Singleton journey event without data, with one instance shared by all references.
 */
package com.valbelio.itvplayer.features.tracking.events

object NoSearchResultsDisplayed : UserJourneyEvent()
