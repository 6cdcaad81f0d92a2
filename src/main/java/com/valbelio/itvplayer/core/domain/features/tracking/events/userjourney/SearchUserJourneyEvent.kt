package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/**
 * User journey events of the search screen (tabs, results, recent and most popular searches).
 */
sealed class SearchUserJourneyEvent : UserJourneyEvent()

/** The user cleared the recent searches list. */
object ClearRecentSearchesClickEvent : SearchUserJourneyEvent()

/** The user asked to look at the categories page from the search screen. */
object LookAtCategoriesClickEvent : SearchUserJourneyEvent()
