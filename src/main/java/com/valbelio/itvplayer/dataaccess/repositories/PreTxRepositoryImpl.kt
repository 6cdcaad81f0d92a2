/*
 * Loads the PreTx item list through fetchListResult, which is given a cache key, the item class,
 * the shared Cache and the service call to run.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.domain.repositories.PreTxRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.PreTxService
import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.dataaccess.cache.fetchListResult

class PreTxRepositoryImpl(
    private val preTxService: PreTxService,
    private val userRepository: UserRepository,
    private val cache: Cache
) : PreTxRepository {

    /**
     * Returns a list of [PreTxItem]s wrapped in a [Result]
     */
    override suspend fun getPreTx(): Result<List<PreTxItem>> {
        // The key ends with the user's hasPaidSubscription value, so paid and unpaid users get
        // separate keys. With no signed-in user it ends in "null", as in KEY_PRETX_ITEMSnull.
        val cacheKey = "KEY_PRETX_ITEMS" + userRepository.user?.hasPaidSubscription

        // Wrapped in a suspend lambda so the service is not called here but handed to
        // fetchListResult to invoke.
        val apiCall = suspend { preTxService.getPreTx() }
        return fetchListResult(
            key = cacheKey,
            kClass = PreTxItem::class,
            cache = cache,
            serviceCall = apiCall
        )
    }
}
