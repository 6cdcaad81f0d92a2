/*
 * Models the two forms of home page content, so a `when` over this sealed class must handle both
 * the full page and the children's page.
 */
package com.valbelio.itvplayer.home

import com.valbelio.itvplayer.entities.feed.AdvertisingBanner
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.munin.TargetedContainer

sealed class HomePageContent {
    /**
     * Every slot except the editorial list is nullable, so a missing rail or banner is `null`
     * rather than an empty container.
     */
    class Data(
            val editorialContent: List<TargetedContainer>,
            val trendingRail: TargetedContainer?,
            val myList: TargetedContainer?,
            val recommendations: TargetedContainer?,
            val advertisingBanner: AdvertisingBanner?,
            val continueWatching: TargetedContainer?,
            val becauseYouWatched: TargetedContainer?) : HomePageContent()

    class ChildrenData(
            val continueWatching: TargetedContainer?,
            val childContent: List<Programme>
    ) : HomePageContent()
}
