/*
 * Constants shared with HomePageCreator's rail ordering and premium benefit filtering.
 */
package com.valbelio.itvplayer.feature.home.creators

internal const val ContinueWatchingRailKey = "continueWatching"
internal const val PremiumUpsellPlusOfferIndex = 2
