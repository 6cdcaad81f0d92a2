/*
 * Contract for reporting a banner impression by sending it to its url.
 */
package com.valbelio.itvplayer.services

interface BannerImpressionsService {
    suspend fun sendImpression(url: String)
}
