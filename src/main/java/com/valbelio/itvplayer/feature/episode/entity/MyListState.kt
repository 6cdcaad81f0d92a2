package com.valbelio.itvplayer.feature.episode.entity

import com.valbelio.itvplayer.entities.feed.Production

/**
 * My List state data.
 *
 * [legacyProduction] the production
 * [isAddedToMyList] true if the production is in My List, false otherwise
 */
data class MyListState(val legacyProduction: Production, val isAddedToMyList: Boolean)
