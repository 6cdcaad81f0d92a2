/*
 * Fetches raw VAST for a URL and converts it into SingleVast models through SingleVastMapper. A
 * response without ads yields one placeholder carrying its errors, and otherwise each ad is mapped
 * in sequence order.
 */
package com.valbelio.itvplayer.vast.single.service

import com.valbelio.itvplayer.vast.raw.model.RawVast
import com.valbelio.itvplayer.vast.raw.service.RawVastService
import com.valbelio.itvplayer.vast.single.model.SingleVast
import io.reactivex.Single

internal class SingleVastServiceImpl(
    private val rawVastService: RawVastService,
    private val toSingleVast: SingleVastMapper = SingleVastMapper()
) : SingleVastService {

    override fun getVast(url: String): Single<List<SingleVast>> =
        rawVastService
            .getVast(url)
            .map(::extractSingleVasts)

    private fun extractSingleVasts(rawVast: RawVast) =
        if (rawVast.ads.isEmpty()) {
            listOf(toSingleVast(rawVast.errors))
        } else {
            rawVast.ads
                .sortedBy { it.sequence }
                .map { rawAd -> toSingleVast(rawAd) }
        }
}
