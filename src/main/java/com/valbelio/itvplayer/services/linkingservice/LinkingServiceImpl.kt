package com.valbelio.itvplayer.services.linkingservice

import com.valbelio.itvplayer.entities.linking.LinkedProduction
import com.valbelio.itvplayer.services.LinkingService
import com.valbelio.itvplayer.shared.hsvmodel.HubServiceConfiguration

import io.reactivex.Single

/**
 * A LinkingService implementation using Rx and Retrofit.
 *
 * @property linkingApi An implementation of the LinkingApi used to make network requests.
 */
class LinkingServiceImpl(private val linkingApi: LinkingApi) : LinkingService {

    /**
     * Get a LinkedProduction from the API.
     */
    override fun getLinkedProduction(link: String): Single<LinkedProduction> {
        // The feature set is sent as its toString() text, so the format of that text decides what
        // the endpoint receives.
        val features: String = HubServiceConfiguration.defaultFeatureSet.toString()
        // The link goes out unchanged as the url query parameter, and Retrofit URL-encodes the map
        // values.
        val params = mapOf(FEATURES to features,
                URL to link)

        return linkingApi.getLinkedProduction(params)
    }

    companion object {
        private const val FEATURES = "features"
        private const val URL = "url"
    }
}
