/*
 * Fetches a raw VAST through RawVastService and turns each of its ads, ordered by sequence, into
 * either a wrapper or a full ad.
 */
package com.valbelio.itvplayer.vast.single

import com.valbelio.itvplayer.vast.raw.Ad
import com.valbelio.itvplayer.vast.raw.RawVast
import com.valbelio.itvplayer.vast.raw.RawVastService
import io.reactivex.Single

class SingleVastServiceImpl(private val rawVastService: RawVastService) : SingleVastService {

    /**
     * A missing ad list yields an empty result; a FullVast that throws ParseException fails the
     * whole Single, because map passes the exception on as an error.
     */
    private fun extractSingleVasts(rawVast: RawVast): List<SingleVast> =
        rawVast.ads.orEmpty().sortedBy { it.sequence }.map { ad ->
            if (isVastWrapper(ad)) VastWrapper(ad) else FullVast(ad)
        }

    private fun isVastWrapper(ad: Ad): Boolean = ad.wrapper != null

    override fun getVast(url: String): Single<List<SingleVast>> =
        rawVastService.getVast(url).map(::extractSingleVasts)
}
