/*
 * Loads the ads found at a VAST url as a list of SingleVast.
 */
package com.valbelio.itvplayer.vast.single.service

import com.valbelio.itvplayer.vast.single.model.SingleVast
import io.reactivex.Single

interface SingleVastService {
    fun getVast(url: String): Single<List<SingleVast>>
}
