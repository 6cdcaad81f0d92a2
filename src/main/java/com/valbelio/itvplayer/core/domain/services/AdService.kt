/*
 * Declares fetching ad items for a URL, either as an RxJava Single or as a suspending call that
 * takes two skip flags.
 */
package com.valbelio.itvplayer.core.domain.services

import com.valbelio.itvplayer.core.model.ad.AdItem
import io.reactivex.Single

interface AdService {
    fun getAdItems(url: String): Single<List<AdItem>>
    suspend fun getAdItemsSuspend(
        url: String,
        skipIdent: Boolean,
        isExperimentalSkipTrailer: Boolean
    ): List<AdItem>
}
