/*
 * Hands each url straight to RawVastAPI and returns its Single unchanged.
 */
package com.valbelio.itvplayer.vast.raw.service

import com.valbelio.itvplayer.vast.raw.model.RawVast
import io.reactivex.Single

class RawVastService(private val rawVastAPI: RawVastAPI) {
    fun getVast(url: String): Single<RawVast> = rawVastAPI.getVast(url)
}
