package com.valbelio.itvplayer.hubservices

import com.valbelio.itvplayer.hubservices.feeds.DiscoveryApi
import com.valbelio.itvplayer.hubservices.feeds.PromotedApi
import com.valbelio.itvplayer.hubservices.feeds.ScheduleApi

/**
 * Each method yields the Retrofit interface for one feed, bound to that feed's base URL.
 */
interface HubServicesApiFactory {
    // Creates the Retrofit interfaces for the hub service feeds
    fun createDiscoveryApi(): DiscoveryApi
    fun createPromotedApi(): PromotedApi
    fun createScheduleApi(): ScheduleApi
}
